/*
 * Result handler for a like toggle: a failure shows a toast, and success passes the returned
 * String to onLikeResult, which matches it against fixed replies.
 */
package app.topic.feed;

import e.x.a.api.ResultListener;

public class LikeResultCallback implements ResultListener {
  public final FeedPresenterImpl presenter;

  public LikeResultCallback(FeedPresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onFailure(String errorMsg) {
    presenter.view.showToast(errorMsg);
  }

  @Override
  public void onSuccess(Object data) {
    String result = (String) data;
    presenter.view.onLikeResult(result);
  }
}
