package search.ui;

import app.common.search.R;

import e.h.a.a.a.e_2;
import e.h.a.a.a.h_2;

import search.db.SearchHistoryEntity;

import java.util.List;

/**
 * Lists past search keys, each row with a delete control.
 */
public class SearchHistoryAdapter extends e_2 {

    public SearchHistoryAdapter(List<SearchHistoryEntity> data) {
        super(R.layout.item_search_history, data);
    }

    @Override
    public void a(h_2 holder, Object item) {
        SearchHistoryEntity history = (SearchHistoryEntity) item;
        holder.a(R.id.search_key, history.key);
        // Registers the delete button so row clicks on it reach the adapter's listener.
        holder.c(R.id.delete_history_item);
    }

}
