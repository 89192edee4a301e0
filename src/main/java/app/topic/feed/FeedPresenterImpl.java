/*
 * Forwards each feed action to the shared TopicSubscriptionManager. Each call is paired with a
 * callback object that holds this presenter and later reports the outcome to the view. The
 * constructor registers the presenter with the view through onResult, so the view can call back
 * only after the presenter has been built.
 */
package app.topic.feed;

import app.ui.resource.ids.InteractionType;
import app.topic.net.TopicSubscriptionManager;

public class FeedPresenterImpl implements FeedPresenter {
  public FeedView view;

  public FeedPresenterImpl(FeedView view) {
    this.view = view;
    // Hands this presenter to the view; TopicFeedFragment stores it and uses it in onCreateView,
    // so construction must happen first.
    this.view.onResult(this);
  }

  public void voteUp(String userId, String token, String commentId, int position, boolean voted) {
    // An up vote is reported through VoteUpCallback, so the view receives true as the second
    // updateVote argument.
    TopicSubscriptionManager.INSTANCE.voteUpComment(userId, token, commentId, new VoteUpCallback(this, position, voted));
  }

  public void postComment(String userId, String token, String feedId, String content) {
    // The callback reports onCommentPosted with the text sent here, not with the server's reply.
    TopicSubscriptionManager.INSTANCE.postTopicComment(userId, token, feedId, content, new PostCommentCallback(this, content));
  }

  public void replyComment(String userId, String token, String commentId, String content) {
    // On success the callback reports onReplyPosted with the text sent here.
    TopicSubscriptionManager.INSTANCE.replyToComment(userId, token, commentId, content, new DeleteCommentCallback(this, content));
  }

  public void voteDown(String userId, String token, String commentId, int position, boolean voted) {
    // Uses the manager's down-vote method, and the result goes to VoteDownCallback.
    TopicSubscriptionManager.INSTANCE.voteDownComment(userId, token, commentId, new VoteDownCallback(this, position, voted));
  }

  public void loadDetail(String feedId, String token, String userId) {
    // The argument order is feedId, token, userId, unlike toggleLike, which takes userId before
    // token.
    TopicSubscriptionManager.INSTANCE.loadHotDiscussDetail(feedId, token, userId, new FeedDetailCallback(this));
  }

  public void toggleLike(String feedId, String userId, String token, InteractionType interactionType) {
    TopicSubscriptionManager.INSTANCE.updateFeedLike(feedId, userId, token, interactionType, new LikeResultCallback(this));
  }
}
