package app.topic.feed;

import e.x.a.api.ResultListener;

/**
 * On success, calls updateVote with the second argument fixed to true and the stored flag as the
 * third.
 */
public class VoteUpCallback implements ResultListener {
  public final FeedPresenterImpl presenter;
  public final int position;
  public final boolean isUp;

  public VoteUpCallback(FeedPresenterImpl presenter, int position, boolean isUp) {
    this.presenter = presenter;
    this.position = position;
    this.isUp = isUp;
  }

  @Override
  public void onFailure(String errorMsg) {
    presenter.view.showToast(errorMsg);
  }

  @Override
  public void onSuccess(Object massage) {
    // The flag from construction is passed in the isDelete slot.
    presenter.view.updateVote(position, true, isUp);
  }
}
