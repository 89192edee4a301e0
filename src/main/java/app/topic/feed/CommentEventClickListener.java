/*
 * Click handler for the comment counter that posts a new EmptyModel on the default EventBus; the
 * fragment argument is ignored.
 */
package app.topic.feed;

import android.view.View;

import e.x.a.model.EmptyModel;

public class CommentEventClickListener implements View.OnClickListener {
  public CommentEventClickListener(TopicFeedFragment topicFeedFragment) {
  }

  @Override
  public void onClick(View view) {
    org.greenrobot.eventbus.EventBus.getDefault().post(new EmptyModel());
  }

}
