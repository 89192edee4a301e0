package app.route.list;

import app.bus.ResLayout;
import app.bus.ViewIds;
import app.bus.db.BusStopItem;
import e.h.a.a.a.e_2;
import e.h.a.a.a.h_2;

import java.util.List;

/**
 * Row adapter for both search results and history. Each row shows an item's title and the text
 * from getDescription().
 */
public class SearchResultAdapter extends e_2 {

    public SearchResultAdapter(List<BusStopItem> data) {
        super(ResLayout.list_item_traffic_search, data);
    }

    @Override
    public void a(h_2 helper, Object item) {
        BusStopItem stopItem = (BusStopItem) item;
        helper.a(ViewIds.list_item_search_title, stopItem.title);
        helper.a(ViewIds.list_item_search_describe, stopItem.getDescription());
    }
}
