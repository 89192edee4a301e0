/*
 * Result handler for loading a feed's detail: a failure shows the message as a toast, and success
 * hands the HotDiscussDetail to the view's showDetail.
 */
package app.topic.feed;

import com.mitatro.sufeeds.component_topic.entity.HotDiscussDetail;

import e.x.a.api.ResultListener;

public class FeedDetailCallback implements ResultListener {
  public final FeedPresenterImpl presenter;

  public FeedDetailCallback(FeedPresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onFailure(String errorMsg) {
    presenter.view.showToast(errorMsg);
  }

  @Override
  public void onSuccess(Object data) {
    // Data that is not a HotDiscussDetail throws ClassCastException here, before the view is
    // touched.
    HotDiscussDetail result = (HotDiscussDetail) data;
    presenter.view.showDetail(result);
  }
}
