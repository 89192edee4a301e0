// Small stand-in for the AVLoadingIndicatorView library, written for this project (the real one is not served here).
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A plain indeterminate ProgressBar; unlike in the library, indicatorName and the other indicator
 * attributes do nothing.
 */
public class AVLoadingIndicatorView extends ProgressBar {
    public AVLoadingIndicatorView(Context context) { this(context, null); }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyle);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(true);
    }
}
