/*
 * Keeps the floating group header in step with the secondary list as it scrolls. Each onScrolled
 * call pushes the header up while the next group's header row closes in. When the top item moves
 * into a new group, it renames the header, selects that group in the primary list and scrolls the
 * primary list to it. The state is shared through public LinkageRecyclerView fields:
 * firstVisiblePosition, lastGroupName and titleHeight, which onScrollStateChanged refreshes.
 */
package linkage.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.linkage.LinkageRecyclerView;

import java.util.List;

import com.kunminx.linkage.adapter.LinkagePrimaryAdapter;
import com.kunminx.linkage.bean.BaseGroupedItem;
import com.kunminx.linkage.manager.RecyclerViewScrollHelper;

public class LinkageScrollListener extends RecyclerView.OnScrollListener {
    public final LinkageRecyclerView linkageView;

    public LinkageScrollListener(LinkageRecyclerView lv) {
        linkageView = lv;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Gives -1 (RecyclerView.NO_POSITION) when nothing is visible, so position + 1 is 0 and
        // the check below still reads item 0.
        int position = linkageView.secondaryLayoutManager.findFirstVisibleItemPosition();
        List<BaseGroupedItem> linkageItems = linkageView.secondaryAdapter.items;
        // Looks at the row just below the top one: if it is a header, its group is about to take
        // the header's place.
        if (position + 1 < linkageItems.size() && linkageItems.get(position + 1).isHeader) {
            View view = linkageView.secondaryLayoutManager.findViewByPosition(position + 1);
            if (view != null) {
                // Only reached when getTop() is at most titleHeight, so the Y set is zero or negative:
                // top 30 against 48 gives -18.
                if (view.getTop() <= linkageView.titleHeight) {
                    linkageView.headerView
                            .setY(view.getTop() - linkageView.titleHeight);
                }
            }
        }

        boolean recorded = false;

        // Runs only when the top row changed; position >= 0 keeps out the -1 of an empty list.
        if (linkageView.firstVisiblePosition != position && position >= 0) {
            // 记录一下当前屏幕最顶部 item 的 position
            linkageView.firstVisiblePosition = position;
            // Cancels any push-up offset set above in this same call, since the header now names
            // the new top group.
            linkageView.headerView.setY(0);

            String infoGroup;
            // Header rows carry their group name in header, and ordinary rows carry it through
            // info.getGroup().
            if (linkageItems.get(linkageView.firstVisiblePosition).isHeader) {
                infoGroup = linkageItems.get(linkageView.firstVisiblePosition).header;
            } else {
                infoGroup = linkageItems.get(linkageView.firstVisiblePosition).info.getGroup();
            }

            // The text changes, and stickToTop runs, only when the group differs or lastGroupName is
            // empty, so scrolling within one group does neither.
            if (TextUtils.isEmpty(linkageView.lastGroupName)
                    || !linkageView.lastGroupName.equals(infoGroup)) {
                linkageView.lastGroupName = infoGroup;
                linkageView.headerView.setText(linkageView.lastGroupName);
                recorded = true;
            }
        }

        if (recorded) {
            stickToTop();
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Measured height stays 0 until the header has been laid out, so before then the push-up
        // check compares against 0.
        linkageView.titleHeight =
                linkageView.headerView.getMeasuredHeight();
    }

    /**
     * 选中与当前标题对应的分组，并滚动到该分组
     */
    private void stickToTop() {
        // Scans the primary list's group names for lastGroupName. With groups [A, B, C] and name
        // B, it selects index 1, redraws every primary row and snaps row 1 to the end. If there is
        // no match, nothing changes. If a name repeats, the last match wins.
        List<String> groups = linkageView.primaryAdapter.groupNames;
        for (int i = 0; i < groups.size(); i++) {
            if (groups.get(i).equals(linkageView.lastGroupName)) {
                LinkagePrimaryAdapter primaryAdapter = linkageView.primaryAdapter;
                primaryAdapter.selectedPosition = i;
                primaryAdapter.notifyDataSetChanged();
                RecyclerViewScrollHelper.scrollToPosition(linkageView.primaryRecyclerView,
                        LinearSmoothScroller.SNAP_TO_END, i);
            }
        }
    }


}
