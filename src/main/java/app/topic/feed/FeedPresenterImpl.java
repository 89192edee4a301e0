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
    // Every vote is routed to VoteDownCallback, so the view always receives false as the second
    // updateVote argument.
    TopicSubscriptionManager.INSTANCE.sendTopicAction(topicId, feedId, topicPic, new VoteDownCallback(this, position, up));
  }

  public void postComment(String topicId, String feedId, String commentID, String stringExtra) {
    TopicSubscriptionManager.INSTANCE.postTopicComment(topicId, feedId, commentID, stringExtra, new PostCommentCallback(this, stringExtra));
  }

  public void deleteComment(String topicId, String feedId, String commentID, String stringExtra) {
    // Calls the manager's reply method but reports the outcome through the delete callback.
    TopicSubscriptionManager.INSTANCE.replyToComment(topicId, feedId, commentID, stringExtra, new DeleteCommentCallback(this, stringExtra));
  }

  public void cancelVote(String topicId, String feedId, String commentID, int position, boolean up) {
    // Uses the manager's report method, and the result goes to VoteUpCallback.
    TopicSubscriptionManager.INSTANCE.reportTopic(topicId, feedId, commentID, new VoteUpCallback(this, position, up));
  }

  public void loadDetail(String feedId, String userId, String deviceId) {
    // The detail result is delivered to the view's showDetail method.
    TopicSubscriptionManager.INSTANCE.loadHotDiscussDetail(feedId, userId, deviceId, new FeedDetailCallback(this));
  }

  public void toggleLike(String feedId, String userId, String deviceId, InteractionType interactionType) {
    TopicSubscriptionManager.INSTANCE.voteComment(feedId, userId, deviceId, interactionType, new LikeResultCallback(this));
  }
}
