/*
 * Handles taps on the primary list by moving the secondary list so the tapped group's header row
 * is at the top, either smoothly or in one jump.
 */
package linkage.ui;

import androidx.recyclerview.widget.LinearSmoothScroller;

import com.kunminx.linkage.LinkageRecyclerView;
import com.kunminx.linkage.adapter.LinkagePrimaryAdapter;
import com.kunminx.linkage.adapter.viewholder.LinkagePrimaryViewHolder;
import com.kunminx.linkage.manager.RecyclerViewScrollHelper;

/**
 * Fixed at construction; the primary adapter's listener: a tap on a group scrolls the right list to its header.
 */
public class ViewReference implements LinkagePrimaryAdapter.OnLinkageListener {
    public final LinkageRecyclerView linkageView;

    public ViewReference(LinkageRecyclerView lv) {
        linkageView = lv;
    }

    @Override
    public void onLinkageClick(LinkagePrimaryViewHolder holder, String title) {
        // Maps the tapped primary row to the secondary index of its group's header. For example,
        // row 2 gives headerPositions.get(2).
        int position = linkageView.headerPositions.get(holder.getAdapterPosition());
        // The smooth scroll uses SNAP_TO_START, and the jump uses offset 0. Both leave the header
        // flush with the top.
        if (linkageView.scrollSmoothly) {
            RecyclerViewScrollHelper.scrollToPosition(linkageView.secondaryRecyclerView, LinearSmoothScroller.SNAP_TO_START, position);
        } else {
            linkageView.secondaryLayoutManager.scrollToPositionWithOffset(position, 0);
        }
    }
}
