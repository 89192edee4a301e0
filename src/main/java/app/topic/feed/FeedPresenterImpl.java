package app.topic.feed;

import app.ui.resource.ids.InteractionType;
import app.topic.net.TopicSubscriptionManager;

/**
 * Presenter that sends feed requests through the shared subscription manager and routes each
 * result to its own callback.
 */
public class FeedPresenterImpl implements FeedPresenter {
  public FeedView view;

  public FeedPresenterImpl(FeedView view) {
    this.view = view;
    // Hands itself to the view at construction, so the view holds a presenter before it loads
    // anything.
    this.view.onResult(this);
  }

  public void vote(String topicId, String feedId, String topicPic, int position, boolean up) {
    // An up vote is reported through VoteUpCallback, so the view receives true as the second
    // updateVote argument.
    TopicSubscriptionManager.INSTANCE.voteUpComment(topicId, feedId, topicPic, new VoteUpCallback(this, position, up));
  }

  public void postComment(String topicId, String feedId, String commentID, String stringExtra) {
    TopicSubscriptionManager.INSTANCE.postTopicComment(topicId, feedId, commentID, stringExtra, new PostCommentCallback(this, stringExtra));
  }

  public void deleteComment(String topicId, String feedId, String commentID, String stringExtra) {
    // Calls the manager's reply method but reports the outcome through the delete callback.
    TopicSubscriptionManager.INSTANCE.replyToComment(topicId, feedId, commentID, stringExtra, new DeleteCommentCallback(this, stringExtra));
  }

  public void cancelVote(String topicId, String feedId, String commentID, int position, boolean up) {
    // Uses the manager's down-vote method, and the result goes to VoteDownCallback.
    TopicSubscriptionManager.INSTANCE.voteDownComment(topicId, feedId, commentID, new VoteDownCallback(this, position, up));
  }

  public void loadDetail(String feedId, String userId, String deviceId) {
    // The detail result is delivered to the view's showDetail method.
    TopicSubscriptionManager.INSTANCE.loadHotDiscussDetail(feedId, userId, deviceId, new FeedDetailCallback(this));
  }

  public void toggleLike(String feedId, String userId, String deviceId, InteractionType interactionType) {
    TopicSubscriptionManager.INSTANCE.updateFeedLike(feedId, userId, deviceId, interactionType, new LikeResultCallback(this));
  }
}
