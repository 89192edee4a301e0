package linkage.ui;

import com.kunminx.linkage.LinkageRecyclerView;

import linkage.ui.controller.LinkageController;

/**
 * Fixed at construction and exposed to LinkageController through its ViewProvider interface.
 */
public class ViewReference implements LinkageController.ViewProvider {
    public final LinkageRecyclerView linkageView;

    public ViewReference(LinkageRecyclerView lv) {
        linkageView = lv;
    }

}
