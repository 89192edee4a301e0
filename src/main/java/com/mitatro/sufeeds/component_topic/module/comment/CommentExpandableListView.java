/*
 * Makes an ExpandableListView act as a nested-scrolling child. It forwards every
 * NestedScrollingChild call to one NestedScrollingChildHelper built in the constructor. It also
 * measures itself tall enough to hold all its rows, so an enclosing scrolling parent does the
 * scrolling instead of the list.
 */
package com.mitatro.sufeeds.component_topic.module.comment;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;

/**
 * 支持嵌套滑动的ExpandableListView
 */
public class CommentExpandableListView extends ExpandableListView implements NestedScrollingChild {
    /**
     * Every forwarding method below reads this helper, and it holds the enabled flag and the
     * current nested-scrolling parent.
     */
    public NestedScrollingChildHelper nestedHelper;

    public CommentExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        nestedHelper = new NestedScrollingChildHelper(this);

        // The helper starts disabled, so below Lollipop nested scrolling stays off unless a caller
        // enables it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0以上直接用
            setNestedScrollingEnabled(true);
        }
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        nestedHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return nestedHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean startNestedScroll(int axes) {
        // Type 0 is ViewCompat.TYPE_TOUCH, so only touch-driven nested scrolls are started and
        // stopped here; the non-touch type is never used.
        return nestedHelper.startNestedScroll(axes, 0);
    }

    @Override
    public void stopNestedScroll() {
        nestedHelper.stopNestedScroll(0);
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return nestedHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed,
                                        int dyUnconsumed, int[] offsetInWindow) {
        return nestedHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return nestedHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return nestedHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return nestedHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 以最大高度测量，使列表全部展开
        int value = Integer.MAX_VALUE >> 2;
        // A MeasureSpec keeps its mode in the top two bits and its size in the low 30, so the size
        // is shifted right by two to fit: 2147483647 >> 2 = 536870911. With AT_MOST and that
        // bound, the list measures all of its rows and has nothing left to scroll itself. The
        // parent's heightMeasureSpec is ignored.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(value, MeasureSpec.AT_MOST));
    }
}
