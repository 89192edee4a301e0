package app.search.view;

import android.view.View;

import app.model.SearchResult;
import core.module.resource.R;
import e.x.a.api.ResultListener;

/**
 * Handles results of the home search request and toggles the loading state.
 */
public class SearchCallback implements ResultListener {
    public final SearchPresenter presenter;

    @Override
    public void onFailure(String error) {
        // Loading is hidden on failure too, so the indicator never stays on screen.
        presenter.fragment.hideLoading();
        presenter.fragment.showToast(error);
    }

    @Override
    public void onResult(Object result) {
        SearchResult searchResult = (SearchResult) result;
        presenter.fragment.hideLoading();
        SearchFragment searchFragment = (SearchFragment) presenter.fragment;
        // The history views are hidden before the result content is shown, so only one of them is
        // visible.
        searchFragment.rootView.findViewById(R.id.search_history_text).setVisibility(View.GONE);
        searchFragment.rootView.findViewById(R.id.search_history_result_list).setVisibility(View.GONE);
        searchFragment.rootView.findViewById(R.id.search_result_content).setVisibility(View.VISIBLE);

        searchResult.reset();
        // Always throws a NullPointerException, so the method never ends normally.
        throw null;
    }

    public SearchCallback(SearchPresenter searchPresenter) {
        presenter = searchPresenter;
    }
}
