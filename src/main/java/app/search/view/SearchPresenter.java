/*
 * Connects the search screen to its data. It holds the SearchRemote used for searches, and it
 * reads, saves and deletes SearchHistoryEntity rows with DBFlow. The constructor hands itself to
 * the fragment through onResult, so the fragment has its presenter as soon as the presenter is
 * built. loadHistory runs an async query. When the rows arrive, it builds a fresh adapter whose
 * click handlers call back into SearchFragment, and it adds a clear-all footer only when there is
 * history.
 */
package app.search.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import search.ui.SearchHistoryAdapter;
import search.db.SearchHistoryEntity;
import search.remote.SearchRemote;
import core.module.resource.R;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.From;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.queriable.AsyncQuery;

import java.util.Objects;

public class SearchPresenter implements SearchViewContract {

    public final SearchRemote remote;
    public SearchFragmentContract fragment;

    public SearchPresenter(SearchRemote remote, SearchFragmentContract fragment) {
        this.remote = remote;
        this.fragment = fragment;
        fragment.onResult(this);
    }

    public void deleteHistory(SearchHistoryEntity record) {
        record.delete();
    }

    public void loadHistory() {
        // An empty property array selects all columns of every history row.
        Select select = new Select(new IProperty[0]);
        From<SearchHistoryEntity> from = new From<>(select, SearchHistoryEntity.class);
        AsyncQuery<SearchHistoryEntity> query = new AsyncQuery<>(from);
        query.queryListResultCallback((transaction, history) -> {
            SearchFragment viewFragment = (SearchFragment) fragment;
            // Each load sets a new layout manager and adapter, replacing the old ones, so
            // reloading on resume starts from a single footer at most.
            viewFragment.historyResultList.setLayoutManager(new LinearLayoutManager(viewFragment.getContext()));
            SearchHistoryAdapter adapter = new SearchHistoryAdapter(history);
            // The adapter and the click handlers share the list history, so deleting an item changes
            // what position refers to.
            adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> viewFragment.onHistoryItemClick(history, baseQuickAdapter, view, position));
            adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> viewFragment.onDeleteHistoryItem(history, adapter, baseQuickAdapter, view, position));
            // With no history there is no footer and so no clear-all button.
            if (Objects.requireNonNull(history).size() > 0) {
                View bottomView = LayoutInflater.from(viewFragment.getContext()).inflate(R.layout.footer_view_search_history, null);
                TextView clearAllBtn = (TextView) bottomView.findViewById(R.id.clear_all_history);
                clearAllBtn.setOnClickListener(v -> {
                    viewFragment.onClearAllHistory(history, adapter, v);
                });
                // Index -1 adds the footer after any existing footers.
                adapter.addFooterView(bottomView, -1, LinearLayout.VERTICAL);
            }
            viewFragment.historyResultList.setAdapter(adapter);
        });
        // The callback is attached before execute(), so the loaded rows reach it.
        query.execute();
    }

    public void saveHistory(SearchHistoryEntity record) {
        record.save();
    }

    public void clearHistory() {
        // Every stored history row is removed. The fragment clears its own list and adapter
        // separately.
        Delete.table(SearchHistoryEntity.class);
    }
}
