package app.route.list;

import app.bus.db.BusStopItem;
import e.x.a.api.ResultListener;

import java.util.List;

/**
 * Shows saved history once it loads. A null view means no view is attached, and the reply is
 * dropped.
 */
public class SearchHistoryCallback implements ResultListener {
    public final RouteListPresenter presenter;

    public SearchHistoryCallback(RouteListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object obj) {
        List<BusStopItem> result = (List<BusStopItem>) obj;
        if (presenter.view == null) return;
        presenter.view.hideLoading();
        ((SearchFragment) presenter.view).showHistory(result);
    }

    @Override
    public void onFailure(String error) {
        // Failures are dropped the same way when no view is attached.
        if (presenter.view == null) return;
        presenter.view.hideLoading();
        presenter.view.showToast(error);
    }
}
