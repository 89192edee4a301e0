/*
 * Result handler the presenter passes with a reply request. A failure shows the error text as a
 * toast, and success reports to the view with the content captured at construction.
 */
package app.topic.feed;

import e.x.a.api.ResultListener;

public class DeleteCommentCallback implements ResultListener {
  public final FeedPresenterImpl presenter;
  public final String content;

  public DeleteCommentCallback(FeedPresenterImpl presenter, String content) {
    this.presenter = presenter;
    this.content = content;
  }

  @Override
  public void onFailure(String errorMsg) {
    presenter.view.showToast(errorMsg);
  }

  @Override
  public void onSuccess(Object data) {
    // The cast throws ClassCastException if the result is not a String; its value is not used
    // further.
    String result = (String) data;
    presenter.view.onReplyPosted(content);
  }
}
