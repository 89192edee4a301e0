/*
 * Click handler that posts a new EmptyModel on the default EventBus; the activity passed to the
 * constructor is not kept.
 */
package app.topic.feed;

import android.view.View;

import com.mitatro.sufeeds.component_topic.module.feeddetail.FeedDetailActivity;

import e.x.a.model.EmptyModel;

public class ActivityEventClickListener implements View.OnClickListener {
  public ActivityEventClickListener(FeedDetailActivity feedDetailActivity) {
  }

  @Override
  public void onClick(View view) {
    // Each click posts a fresh event object carrying no data.
    org.greenrobot.eventbus.EventBus.getDefault().post(new EmptyModel());
  }
}
