/*
 * List adapter that shows saved search keys, one item_search_history row per entry.
 */
package search.ui;

import app.common.search.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import search.db.SearchHistoryEntity;

import java.util.List;

public class SearchHistoryAdapter extends BaseQuickAdapter<SearchHistoryEntity, BaseViewHolder> {

    public SearchHistoryAdapter(List<SearchHistoryEntity> data) {
        super(R.layout.item_search_history, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchHistoryEntity item) {
        holder.setText(R.id.search_key, item.key);
        // Clicks on the delete view reach the adapter's item child click listener rather than the
        // row's click listener.
        holder.addOnClickListener(R.id.delete_history_item);
    }

}
