/*
 * RecyclerView decoration that adds a fixed gap in pixels below each item.
 */
package app.theme.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 设置列表底部空隙
 */
public class BottomSpaceDecoration extends RecyclerView.ItemDecoration {
    public int bottomSpace;

    public BottomSpaceDecoration(int bottomSpace) {
        this.bottomSpace = bottomSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // RecyclerView zeroes outRect before this call, so left, top and right stay 0. Every item
        // gets the same gap, the last one included.
        outRect.bottom = bottomSpace;
    }
}
