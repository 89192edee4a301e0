// Small stand-in for the LinkageRecyclerView library (com.kunminx.linkage), written for this project (the real one is not served here).
package com.kunminx.linkage.manager;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewScrollHelper {
    private RecyclerViewScrollHelper() {
    }

    /** Scrolls smoothly until the row at position sits where the snap mode (a LinearSmoothScroller SNAP_TO_*) puts it. */
    public static void scrollToPosition(RecyclerView recyclerView, int snapMode, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected int getVerticalSnapPreference() {
                return snapMode;
            }
        };
        scroller.setTargetPosition(position);
        recyclerView.getLayoutManager().startSmoothScroll(scroller);
    }
}
