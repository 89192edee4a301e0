package search.ui;

import app.common.search.R;

import e.h.a.a.a.e_2;
import e.h.a.a.a.h_2;

import search.db.MapPoiHistory;

import java.util.List;

/**
 * Shows each saved map point by its search key.
 */
public class SearchPoiAdapter extends e_2 {

    public SearchPoiAdapter(List<MapPoiHistory> data) {
        super(R.layout.list_item_search, data);
    }

    @Override
    public void a(h_2 holder, Object item) {
        // Items are expected to be MapPoiHistory; any other type fails the cast.
        MapPoiHistory poi = (MapPoiHistory) item;
        holder.a(R.id.list_item_search_poi, poi.key);
    }
}
