/*
 * Callbacks that the presenter's result handlers invoke on success, on top of the loading-view
 * contract through which the presenter is handed over in onResult.
 */
package app.topic.feed;

import app.ui.base.LoadingTarget;
import app.ui.base.LoadingView;

import com.mitatro.sufeeds.component_topic.entity.HotDiscussDetail;

public interface FeedView extends LoadingView<LoadingTarget> {
  void onLikeResult(String result);

  void showDetail(HotDiscussDetail result);

  /**
   * isUp tells an up-vote result from a down-vote result for the same row position.
   */
  void updateVote(int position, boolean isUp, boolean voted);

  void onCommentPosted(String content);

  void onReplyPosted(String content);
}
