/*
 * Result handler for a down vote: a failure shows a toast, and success reports the row position to
 * the view's updateVote with isUp false.
 */
package app.topic.feed;

import e.x.a.api.ResultListener;

public class VoteDownCallback implements ResultListener {
  public final FeedPresenterImpl presenter;
  public final int position;
  public final boolean voted;

  /**
   * The position and flag are captured when the request starts, so the answer is matched to the
   * row that sent it.
   */
  public VoteDownCallback(FeedPresenterImpl presenter, int position, boolean voted) {
    this.presenter = presenter;
    this.position = position;
    this.voted = voted;
  }

  @Override
  public void onFailure(String errorMsg) {
    presenter.view.showToast(errorMsg);
  }

  @Override
  public void onSuccess(Object data) {
    // The flag from construction is passed in the voted slot.
    presenter.view.updateVote(position, false, voted);
  }
}
