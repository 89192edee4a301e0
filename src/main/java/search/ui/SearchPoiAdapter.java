/*
 * List adapter that shows remembered map points by their search key text. Coordinates are not
 * displayed.
 */
package search.ui;

import app.common.search.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import search.db.MapPoiHistory;

import java.util.List;

public class SearchPoiAdapter extends BaseQuickAdapter<MapPoiHistory, BaseViewHolder> {

    public SearchPoiAdapter(List<MapPoiHistory> data) {
        super(R.layout.list_item_search, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MapPoiHistory item) {
        // Binds only the key, and item clicks are left to listeners set on the adapter.
        holder.setText(R.id.list_item_search_poi, item.key);
    }
}
