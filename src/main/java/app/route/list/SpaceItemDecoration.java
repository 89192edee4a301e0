/*
 * Adds a fixed pixel gap below and on both sides of every list row, with no gap on top; the nearby
 * list uses 16.
 */
package app.route.list;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    public int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // 底部、左、右间距
        outRect.bottom = space;
        outRect.left = space;
        outRect.right = space;
    }
}
