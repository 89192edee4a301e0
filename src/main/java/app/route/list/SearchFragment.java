/*
 * Drives the bus search screen: typed text is searched after a pause, the search button and
 * keyboard action search at once, and empty input shows saved history. The presenter replies
 * through showHistory and showSearchResult, which swap the single adapter's data and track whether
 * history is on screen. Tapping a row opens station or route details, or sends the chosen
 * coordinates back to the previous screen.
 */
package app.route.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.mitatro.sufeeds.component_bus.module.goout.buscoming.route.RouteDetailActivity;
import com.mitatro.sufeeds.component_bus.module.goout.buscoming.station.StationDetailActivity;

import app.bus.ResLayout;
import app.bus.ViewIds;
import app.bus.db.BusStopItem;
import app.ui.base.BaseLoadingFragment;
import app.ui.base.LoadingTarget;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

// 搜索公交，显示下拉列表
public class SearchFragment extends BaseLoadingFragment implements SearchView, View.OnClickListener {

    /**
     * True only while non-empty history is listed; showHistory sets it, showSearchResult clears
     * it, and the row tap handler reads it.
     */
    public boolean showingHistory;
    public SearchPresenter presenter;
    public EditText inputEdit;
    public RecyclerView resultList;
    public ImageView clearInputButton;
    public SearchResultAdapter adapter;
    public TextView clearHistoryButton;

    @Override
    public void onResume() {
        super.onResume();
        // When the list holds no rows, the history is reloaded.
        if (adapter.getData().isEmpty()) {
            // The adapter is created empty in onCreateView, which runs before onResume, so the
            // first resume loads history; presenter must already be set through onResult by then.
            this.presenter.loadHistory();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds.frag_search_back) {
            Objects.requireNonNull(getActivity()).finish();
        }

        if (id == ViewIds.frag_search_clear_input) {
            // Clearing the input also hides the clear button and reloads the history, so the list does
            // not keep stale results.
            inputEdit.setText("");
            clearInputButton.setVisibility(View.GONE);

            this.presenter.loadHistory();
        }

        if (id == ViewIds.frag_search_clear_history) this.presenter.clearHistory();

        if (id == ViewIds.frag_search_start) {
            // An empty field only shows a toast and returns, so no empty search reaches the
            // presenter.
            if (TextUtils.isEmpty(inputEdit.getText())) {
                if (!TextUtils.isEmpty("请输入查询内容")) {
                    Toast.makeText(getActivity(), "请输入查询内容", Toast.LENGTH_LONG).show();
                }
                return;
            }

            // Passing fromUser as false makes the result hide the keyboard and makes an empty
            // result show a toast.
            this.presenter.search(inputEdit.getText().toString(), false, getContext());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(ResLayout.frag_traffic_search_module, container, false);
        inputEdit = view.findViewById(ViewIds.frag_search_input);
        resultList = view.findViewById(ViewIds.frag_search_list);
        clearHistoryButton = (TextView) view.findViewById(ViewIds.frag_search_clear_history);
        clearInputButton = (ImageView) view.findViewById(ViewIds.frag_search_clear_input);

        inputEdit.setOnClickListener(this);
        clearInputButton.setOnClickListener(this);
        clearHistoryButton.setOnClickListener(this);
        view.findViewById(ViewIds.frag_search_back).setOnClickListener(this);
        view.findViewById(ViewIds.frag_search_start).setOnClickListener(this);

        // The watcher only toggles the clear button; searching while typing is handled by the
        // debounced stream below.
        inputEdit.addTextChangedListener(new SearchTextWatcher(this));
        // 处理键盘搜索事件
        inputEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Any editor action, not just the search key, hides the keyboard and runs a full
            // search.
            hideKeyboard();
            presenter.search(v.getText().toString(), false, getContext());
            return true;
        });

        // input监听搜索
        RxTextView.textChanges(inputEdit)
                .debounce(650L, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .map(CharSequence::toString)
                .subscribe(query -> {
                    // While typing, non-empty text is searched with fromUser true, so the keyboard
                    // stays open and an empty result gives no toast. Empty text reloads the history
                    // instead.
                    if (!TextUtils.isEmpty(query)) {
                        // Only text that stays unchanged for 650 ms is searched, so typing 1 then
                        // 2 within that time gives one search, for 12.
                        if (inputEdit != null)
                            presenter.search(inputEdit.getText().toString(), true, getContext());
                    } else {
                        // textChanges also emits the field's current text on subscription, so a
                        // fresh empty field reaches this branch after the 650 ms pause.
                        presenter.loadHistory();
                    }
                });

        // One adapter serves both history and search results; the empty list it starts with is
        // what onResume checks.
        adapter = new SearchResultAdapter(new ArrayList());
        // Row tap. In history mode the title goes into the input; otherwise the item is stored
        // through saveHistory. In both cases navigation follows the type.
        adapter.setOnItemClickListener((adapter, itemView, position) -> {
            BusStopItem item = (BusStopItem) adapter.getItem(position);
            if (showingHistory) {
                inputEdit.setText(Objects.requireNonNull(item).title);
            } else {
                presenter.saveHistory((BusStopItem) adapter.getItem(position));
            }

            Intent intent;
            String type = item.type;
            String id = item.id;
            String title = item.title;
            double latitude = item.latitude;
            double longitude = item.longitude;
            // The checks are substring matches made in order, so a type containing both station
            // and line opens station details.
            if (type.contains("station")) {
                // 进入站点详情
                intent = new Intent(getContext(), StationDetailActivity.class);
            } else if (type.contains("line")) {
                // 进入路线详情
                intent = new Intent(getContext(), RouteDetailActivity.class);
            } else {
                // 将所选位置坐标返回上一界面
                intent = new Intent();
                // These keys and result code 1012 match what
                // NearbyStationFragment.onActivityResult reads.
                intent.putExtra("lat", latitude);
                intent.putExtra("lot", longitude);
                this.getActivity().setResult(1012, intent);
                this.getActivity().finish();
                return;
            }
            // The detail screens receive the id, type and title under the same keys the nearby
            // list uses.
            intent.putExtra("search_id", id);
            intent.putExtra("search_type", type);
            intent.putExtra("search_title", title);
            this.startActivity(intent);
        });
        resultList.setLayoutManager(new LinearLayoutManager(getContext()));
        resultList.setAdapter(adapter);

        return view;
    }

    @Override
    public void onResult(LoadingTarget presenter) {
        this.presenter = (SearchPresenter) presenter;
    }

    public static ImageView getClearInputButton(SearchFragment fragment) {
        return fragment.clearInputButton;
    }

    public void showHistory(List<BusStopItem> history) {
        adapter.setNewData(history);
        // Null or empty history hides the clear-history button but leaves showingHistory as it
        // was.
        if (history == null || history.isEmpty()) {
            clearHistoryButton.setVisibility(View.GONE);
        } else {
            showingHistory = true;
            clearHistoryButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * @param fromUser true: 查询结果来源于用户输入
     */
    public void showSearchResult(List<BusStopItem> list, boolean fromUser) {
        showingHistory = false;
        clearHistoryButton.setVisibility(View.GONE);
        adapter.setNewData(list);
        // Results from typing keep the keyboard open so the user can continue editing.
        if (!fromUser) {
            hideKeyboard();
        }
    }

    public final void hideKeyboard() {
        // Requires the fragment to be attached to an activity, since requireNonNull throws
        // otherwise; a missing input service makes the call do nothing.
        Context context = Objects.requireNonNull(getActivity()).getApplicationContext();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        imm.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
    }
}
