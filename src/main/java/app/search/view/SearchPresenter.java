package app.search.view;

import android.view.LayoutInflater;
import android.view.View;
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

/**
 * Presenter of the home search; it wires stored history into the fragment's list.
 */
public class SearchPresenter implements SearchPresenterContract {

    public final SearchRemote view;
    public SearchFragmentContract fragment;

    public SearchPresenter(SearchRemote view, SearchFragmentContract fragment) {
        this.view = view;
        this.fragment = fragment;
        // The presenter attaches itself to the fragment here, so the fragment can call back into
        // it.
        fragment.onResult(this);
    }

    public void deleteHistory(SearchHistoryEntity record) {
        record.delete();
    }

    public void loadHistory() {
        // Empty condition array, so this loads every saved history entry.
        Select dataSource = new Select(new IProperty[0]);
        From<SearchHistoryEntity> request = new From<>(dataSource, SearchHistoryEntity.class);
        AsyncQuery<SearchHistoryEntity> component = new AsyncQuery<>(request);
        component.queryListResultCallback((request1, r) -> {
            SearchFragment viewFragment = (SearchFragment) fragment;
            viewFragment.historyResultList.setLayoutManager(new LinearLayoutManager(viewFragment.getContext()));
            SearchHistoryAdapter adapter = new SearchHistoryAdapter(r);
            // The adapter and the click handlers share the list r, so deleting an item changes
            // what position refers to.
            adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> viewFragment.onHistoryItemClick(r, baseQuickAdapter, view, position));
            adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> viewFragment.onDeleteHistoryItem(r, adapter, baseQuickAdapter, view, position));
            // The "clear all" footer is added only when there is history to clear; a null list
            // throws.
            if (Objects.requireNonNull(r).size() > 0) {
                View bottomView = LayoutInflater.from(viewFragment.getContext()).inflate(R.layout.footer_view_search_history, null);
                TextView clearAllBtn = (TextView) bottomView.findViewById(R.id.clear_all_history);
                clearAllBtn.setOnClickListener(v -> {
                    viewFragment.onClearAllHistory(r, adapter, v);
                });
                // The footer is added before the adapter is attached to the list view.
                adapter.addFooterView(bottomView, -1, 1);
            }
            viewFragment.historyResultList.setAdapter(adapter);
        });
        component.execute();
    }

    public void saveHistory(SearchHistoryEntity record) {
        record.save();
    }

    public void clearHistory() {
        Delete.table(SearchHistoryEntity.class);
    }
}
