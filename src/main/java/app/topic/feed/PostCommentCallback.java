package app.topic.feed;

import e.x.a.api.ResultListener;

/**
 * On success, reports the string captured when the request was made, not the server's payload.
 */
public class PostCommentCallback implements ResultListener {
  public final FeedPresenterImpl presenter;
  public final String commentId;

  public PostCommentCallback(FeedPresenterImpl presenter, String commentId) {
    this.presenter = presenter;
    this.commentId = commentId;
  }

  @Override
  public void onFailure(String errorMsg) {
    presenter.view.showToast(errorMsg);
  }

  @Override
  public void onSuccess(Object massage) {
    String result = (String) massage;
    // The server result is read but not used; the view receives only the captured string.
    presenter.view.onCommentPosted(commentId);
  }
}
