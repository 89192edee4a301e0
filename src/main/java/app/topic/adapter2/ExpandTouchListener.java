/*
 * Touch listener for a feed row's expand label. It passes every event, with the label and the
 * abstract view, to FeedAdapter.toggleExpand and consumes each event.
 */
package app.topic.adapter2;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public final class ExpandTouchListener implements View.OnTouchListener {
    private final TextView toggleView;
    private final TextView contentView;

    public ExpandTouchListener(TextView toggleView, TextView contentView) {
        this.toggleView = toggleView;
        this.contentView = contentView;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        FeedAdapter.toggleExpand(this.toggleView, this.contentView, v, event);
        return true;
    }
}
