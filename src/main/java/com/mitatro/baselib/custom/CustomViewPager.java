/*
 * Overrides both touch entry points of a ViewPager so that one flag decides whether user drags can
 * move pages; calls to setCurrentItem still change pages.
 */
package com.mitatro.baselib.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be turned off, so that only the code moves between pages.
 */
public class CustomViewPager extends ViewPager {

    /**
     * Starts true, so the pager behaves as a normal ViewPager until setIsPagingEnabled(false) is
     * called.
     */
    public boolean pagingEnabled = true;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIsPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false here leaves touches to the child pages, so their own clicks still work
        // while paging is off.
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }
}
