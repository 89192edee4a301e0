package linkage.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.linkage.LinkageRecyclerView;

import java.util.List;

import linkage.ui.controller.LinkageController;
import linkage.ui.item.LinkageItem;
import util.recycler.scroll.PropertyFactory;

public class LinkageScrollListener extends RecyclerView.OnScrollListener {
    public final LinkageRecyclerView linkageView;

    public LinkageScrollListener(LinkageRecyclerView lv) {
        linkageView = lv;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int position = LinkageRecyclerView.d(linkageView).G();
        List<LinkageItem> linkageItems = LinkageRecyclerView.a(linkageView).items;
        // The size check comes first so get(position + 1) never runs past the end; a position of
        // -1 still reads index 0.
        if (position + 1 < linkageItems.size() && linkageItems.get(position + 1).isHeader) {
            View view = LinkageRecyclerView.d(linkageView).e(position + 1);
            if (view != null) {
                // Only reached when getTop() is at most e(...), so the Y set is zero or negative:
                // top 30 against 48 gives -18.
                if (view.getTop() <= LinkageRecyclerView.e(linkageView)) {
                    LinkageRecyclerView.f(linkageView)
                            .setY(view.getTop() - LinkageRecyclerView.e(linkageView));
                }
            }
        }

        boolean recorded = false;

        // position >= 0 keeps -1 out of the list lookups below.
        if (LinkageRecyclerView.g(linkageView) != position && position >= 0) {
            // 记录一下当前屏幕最顶部 item 的 position
            LinkageRecyclerView.b(linkageView, position);
            // Clears any negative Y set above once the top position changes.
            LinkageRecyclerView.f(linkageView).setY(0);

            String infoGroup;
            if (linkageItems.get(LinkageRecyclerView.g(linkageView)).isHeader) {
                infoGroup = linkageItems.get(LinkageRecyclerView.g(linkageView)).header;
            } else {
                infoGroup = linkageItems.get(LinkageRecyclerView.g(linkageView)).info.getGroup();
            }

            // The text changes, and stickToTop runs, only when the group differs or h(...) is
            // empty, so scrolling within one group does neither.
            if (TextUtils.isEmpty(LinkageRecyclerView.h(linkageView))
                    || !LinkageRecyclerView.h(linkageView).equals(infoGroup)) {
                LinkageRecyclerView.a(linkageView, infoGroup);
                LinkageRecyclerView.f(linkageView).setText(LinkageRecyclerView.h(linkageView));
                recorded = true;
            }
        }

        if (recorded) {
            stickToTop();
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        LinkageRecyclerView.a(linkageView,
                LinkageRecyclerView.f(linkageView).getMeasuredHeight());
    }

    /**
     * 选中与当前标题对应的分组，并滚动到该分组
     */
    private void stickToTop() {
        List<String> groups = LinkageRecyclerView.i(linkageView).groupNames;
        // There is no break, so every equal name is selected and scrolled to in turn; the last
        // match wins.
        for (int i = 0; i < groups.size(); i++) {
            if (groups.get(i).equals(LinkageRecyclerView.h(linkageView))) {
                LinkageController controller = LinkageRecyclerView.i(linkageView);
                controller.selectedPosition = i;
                controller.observable.notifyChanged();
                PropertyFactory.scrollToPosition(LinkageRecyclerView.j(linkageView),
                        1, i);
            }
        }
    }


}
