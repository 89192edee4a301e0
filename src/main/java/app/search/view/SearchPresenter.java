package app.search.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import search.ui.SearchHistoryAdapter;
import search.db.SearchHistoryEntity;
import search.remote.SearchRemote;
import core.module.resource.R;

import e.w.a.a.e.a.r;

import java.util.Objects;

/**
 * Presenter of the home search; it wires stored history into the fragment's list.
 */
public class SearchPresenter implements SearchViewContract {

    public final SearchRemote view;
    public SearchFragmentContract fragment;

    public SearchPresenter(SearchRemote view, SearchFragmentContract fragment) {
        this.view = view;
        this.fragment = fragment;
        // The presenter attaches itself to the fragment here, so the fragment can call back into
        // it.
        fragment.attachPresenter(this);
    }

    public void deleteHistory(SearchHistoryEntity record) {
        record.a().m().a(record);
    }

    public void loadHistory() {
        // Empty condition array, so this loads every saved history entry.
        r dataSource = new r(new e.w.a.a.e.a.a.a_2[0]);
        e.w.a.a.e.a.h_2 request = new e.w.a.a.e.a.h_2<>(dataSource, SearchHistoryEntity.class);
        e.w.a.a.e.c.a_2 component = new e.w.a.a.e.c.a_2<>(request);
        component.h = (request1, r) -> {
            SearchFragment viewFragment = (SearchFragment) fragment;
            viewFragment.historyResultList.setLayoutManager(new LinearLayoutManager(viewFragment.p()));
            SearchHistoryAdapter adapter = new SearchHistoryAdapter(r);
            // The adapter and the click handlers share the list r, so deleting an item changes
            // what position refers to.
            adapter.i = (baseQuickAdapter, view, position) -> viewFragment.onHistoryItemClick(r, baseQuickAdapter, view, position);
            adapter.j = (baseQuickAdapter, view, position) -> viewFragment.onDeleteHistoryItem(r, adapter, baseQuickAdapter, view, position);
            // The "clear all" footer is added only when there is history to clear; a null list
            // throws.
            if (Objects.requireNonNull(r).size() > 0) {
                View bottomView = LayoutInflater.from(viewFragment.p()).inflate(R.layout.footer_view_search_history, null);
                TextView clearAllBtn = (TextView) bottomView.findViewById(R.id.clear_all_history);
                clearAllBtn.setOnClickListener(v -> {
                    viewFragment.onClearAllHistory(r, adapter, v);
                });
                // The footer is added before the adapter is attached to the list view.
                adapter.a(bottomView, -1, 1);
            }
            viewFragment.historyResultList.setAdapter(adapter);
        };
        component.a();
    }

    public void saveHistory(SearchHistoryEntity record) {
        record.b();
    }

    public void clearHistory() {
        e.w.a.a.e.a.g_2.a(SearchHistoryEntity.class);
    }
}
