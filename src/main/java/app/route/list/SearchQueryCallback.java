/*
 * Delivers keyword search results to the search screen, choosing how to show them by whether the
 * search came from typing.
 */
package app.route.list;

import app.bus.model.BusRouteData;
import e.x.a.api.ResultListener;

public class SearchQueryCallback implements ResultListener {
    public final boolean fromUser;
    public final RouteListPresenter presenter;

    public SearchQueryCallback(RouteListPresenter presenter, boolean fromUser) {
        this.presenter = presenter;
        this.fromUser = fromUser;
    }

    @Override
    public void onSuccess(Object response) {
        BusRouteData result = (BusRouteData) response;

        presenter.view.hideLoading();
        if (presenter.view == null) return;

        // An empty result from typing silently replaces the list with the empty result. From an
        // explicit search it only shows a toast and leaves the previous rows in place.
        if (presenter.buildItems(result).isEmpty()) {
            if (!fromUser) {
                presenter.view.showToast("未查询到相关线路、站点");
            } else {
                ((SearchFragment) presenter.view).showSearchResult(presenter.buildItems(result), true);
            }
        } else {
            ((SearchFragment) presenter.view).showSearchResult(presenter.buildItems(result), fromUser);
        }

        if (!fromUser) {
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onFailure(String error) {
        presenter.view.hideLoading();
        presenter.view.showToast(error);
    }
}
