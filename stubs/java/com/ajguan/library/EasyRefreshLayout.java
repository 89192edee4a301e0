// Small stand-in for the EasyRefreshLayout library, written for this project (the real one is not served here).
package com.ajguan.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import java.util.ArrayList;
import java.util.List;

/**
 * Wraps one content view (usually a RecyclerView). Pulling the content down by more than 64dp while
 * it is at its top calls onRefreshing, once until refreshComplete. Load-more is off (LoadModel.NONE).
 */
public class EasyRefreshLayout extends FrameLayout {
    private final List<EasyEvent> events = new ArrayList<>();
    private final ProgressBar header;
    private final int touchSlop;
    private final float refreshDistance;
    private View content;
    private boolean refreshing;
    private boolean atTop;
    private boolean dragging;
    private float startY;

    public interface EasyEvent {
        void onLoadMore();
        void onRefreshing();
    }

    public EasyRefreshLayout(Context context) { this(context, null); }
    public EasyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        refreshDistance = 64 * context.getResources().getDisplayMetrics().density;
        header = new ProgressBar(context);
        header.setVisibility(GONE);
        addView(header, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    public void addEasyEvent(EasyEvent event) { events.add(event); }
    /**
     * The model is ignored in this stub, so no EasyEvent ever gets onLoadMore, unlike the library,
     * where a load-more model makes the layout call onLoadMore at the end of the content.
     */
    public void setLoadMoreModel(LoadModel model) { }

    public void refreshComplete() {
        refreshing = false;
        header.setVisibility(GONE);
    }

    public void loadMoreComplete() { }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child == header) return;
        content = child;
    }

    private void startRefresh() {
        if (refreshing) return;
        refreshing = true;
        header.setVisibility(VISIBLE);
        header.bringToFront();
        for (EasyEvent event : new ArrayList<>(events)) event.onRefreshing();
    }

    private boolean contentAtTop() { return content == null || !content.canScrollVertically(-1); }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return trackDrag(event) || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        trackDrag(event);
        return true;
    }

    /** Follows one gesture; returns true while it is a downward pull that started at the content's top. */
    private boolean trackDrag(MotionEvent event) {
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = y;
                atTop = contentAtTop();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!atTop && contentAtTop()) { atTop = true; startY = y; }
                if (!dragging && !refreshing && atTop && y - startY > touchSlop) dragging = true;
                if (dragging && content != null) content.setTranslationY(Math.max(0, y - startY) / 2);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    if (content != null) content.setTranslationY(0);
                    if (event.getActionMasked() == MotionEvent.ACTION_UP && y - startY > refreshDistance) startRefresh();
                }
                dragging = false;
                break;
            default:
                break;
        }
        return dragging;
    }
}
