/*
 * Touch handler on the like checkbox. On release it asks the presenter to cancel the like if the
 * box is checked, or to add one if it is not, using the stored user id and token.
 */
package app.topic.feed;

import android.view.MotionEvent;
import android.view.View;

import com.mitatro.sufeeds.component_topic.entity.HotDiscussDetail;

import app.ui.resource.ids.InteractionType;

public class LikeTouchListener implements View.OnTouchListener {
  public final TopicFeedFragment fragment;
  public final HotDiscussDetail.BasicInfoBean info;

  public LikeTouchListener(TopicFeedFragment fragment, HotDiscussDetail.BasicInfoBean info) {
    this.fragment = fragment;
    this.info = info;
  }

  @Override
  public boolean onTouch(View view, MotionEvent motionEvent) {
    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
      // The checked state is read before any change, so it reflects the current like, and the
      // request asks for the opposite.
      if (fragment.likeCheckBox.isChecked()) {
        ((FeedPresenterImpl) fragment.presenter).toggleLike(info.getFeedId(), app.common.prefs.PropertyFactory.getUserId(fragment.getContext()),
            app.common.prefs.PropertyFactory.getToken(fragment.getContext()), InteractionType.CANCEL_LIKE);
      } else {
        ((FeedPresenterImpl) fragment.presenter).toggleLike(info.getFeedId(), app.common.prefs.PropertyFactory.getUserId(fragment.getContext()),
            app.common.prefs.PropertyFactory.getToken(fragment.getContext()), InteractionType.LIKE);
      }
    }
    // Consuming every event keeps the checkbox from toggling itself; onLikeResult sets its state
    // once the server answers.
    return true;
  }
}
