/*
 * Binds each search or history entry to a row showing its title and the text returned by its
 * getDescription method; row taps are handled by SearchFragment.
 */
package app.route.list;

import app.bus.ResLayout;
import app.bus.ViewIds;
import app.bus.db.BusStopItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchResultAdapter extends BaseQuickAdapter {

    public SearchResultAdapter(List<BusStopItem> data) {
        super(ResLayout.list_item_traffic_search, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        BusStopItem stopItem = (BusStopItem) item;
        helper.setText(ViewIds.list_item_search_title, stopItem.title);
        helper.setText(ViewIds.list_item_search_describe, stopItem.getDescription());
    }
}
