/*
 * Hosts the search screen. It inflates the layout, opens the keyboard on the search field, and
 * starts a remote search when the IME search key is pressed or a history row is tapped. Each
 * search shows the loading indicator and passes a new SearchCallback to the presenter's
 * SearchRemote. The presenter arrives through onResult from the SearchPresenter constructor and is
 * cast to SearchPresenter wherever it is used, so it must be set before onResume and before any
 * search. The history handlers get the same list the adapter shows and change it in place before
 * refreshing.
 */
package app.search.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import search.ui.SearchHistoryAdapter;
import search.db.SearchHistoryEntity;
import core.module.resource.R;
import app.ui.base.BaseLoadingFragment;
import app.ui.base.LoadingTarget;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;
import java.util.Objects;

public class SearchFragment extends BaseLoadingFragment implements SearchFragmentContract, View.OnClickListener {
    public SearchViewContract presenter;
    public RecyclerView historyResultList;
    public EditText searchInput;
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frag_search, container, false);
        searchInput = (EditText) rootView.findViewById(R.id.et_home_search);
        historyResultList = (RecyclerView) rootView.findViewById(R.id.search_history_result_list);
        rootView.findViewById(R.id.cancel).setOnClickListener(this);
        searchInput.requestFocus();
        // Together with requestFocus, this opens the keyboard on the search field as soon as the
        // screen appears.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        searchInput.setOnEditorActionListener((v, actionId, event) -> {
            //软键盘搜索按钮点击事件
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            //隐藏软键盘
            InputMethodManager imm = (InputMethodManager) Objects.requireNonNull(getContext()).getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
            }

            // The trimmed text decides, so a query of only spaces counts as empty and shows the
            // toast instead of searching.
            if (!TextUtils.isEmpty(searchInput.getText().toString().trim())) {
                SearchPresenter searchPresenter = (SearchPresenter) presenter;
                searchPresenter.fragment.showLoading();
                searchPresenter.remote.search(searchInput.getText().toString().trim(), new SearchCallback(searchPresenter));
                // Only searches typed in are recorded; searches started from a history row are not
                // saved again.
                SearchHistoryEntity record = new SearchHistoryEntity();
                record.key = searchInput.getText().toString().trim();
                ((SearchPresenter) presenter).saveHistory(record);
            } else {
                if (!TextUtils.isEmpty("搜索内容不能为空")) {
                    Toast.makeText(getActivity(), "搜索内容不能为空", Toast.LENGTH_LONG).show();
                }
            }
            // The search action is consumed even when the text was empty.
            return true;
        });
        return rootView;
    }

    @Override
    public void onResult(LoadingTarget presenter) {
        // The SearchPresenter constructor calls this. The fragment keeps only the contract type
        // and casts it back whenever it needs the concrete presenter.
        this.presenter = (SearchViewContract) presenter;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.cancel) {
            Objects.requireNonNull(getActivity()).finish();
        }
    }

    @Override
    public void onResume() {
        // Each resume reloads the history from the database, so entries saved during a search
        // appear when the user comes back.
        super.onResume();
        ((SearchPresenter) presenter).loadHistory();
    }

    public void onHistoryItemClick(List<SearchHistoryEntity> history, BaseQuickAdapter adapter, View view, int position) {
        // The chosen key is written into the field, so the text shown matches the search being
        // run.
        searchInput.setText(Objects.requireNonNull(history).get(position).key);
        SearchPresenter searchPresenter = (SearchPresenter) presenter;
        searchPresenter.fragment.showLoading();
        searchPresenter.remote.search(history.get(position).key, new SearchCallback(searchPresenter));
        InputMethodManager imm = (InputMethodManager) Objects.requireNonNull(getContext()).getSystemService(Context.INPUT_METHOD_SERVICE);
        if (Objects.requireNonNull(imm).isActive()) {
            imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
        }
    }

    public void onDeleteHistoryItem(List<SearchHistoryEntity> history, SearchHistoryAdapter adapter, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Only the row's delete icon reacts; other child clicks are ignored.
        if (view.getId() == R.id.delete_history_item) {
            SearchHistoryEntity record = history.get(position);
            // The row is taken out of the shared list before the refresh, so the adapter no longer
            // shows it. The database row is deleted afterwards.
            history.remove(history.get(position));
            if (history.size() == 0) {
                // When the last item goes, removeAllFooterView() is called on the adapter before it is refreshed.
                adapter.removeAllFooterView();
            }
            adapter.notifyDataSetChanged();
            ((SearchPresenter) presenter).deleteHistory(record);
        }
    }

    public void onClearAllHistory(List<SearchHistoryEntity> history, SearchHistoryAdapter adapter, View view){
        history.clear();
        ((SearchPresenter) presenter).clearHistory();
        // The footer holding the clear-all button goes along with the rows, as it does when a
        // single delete empties the list.
        adapter.removeAllFooterView();
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
    }
}
