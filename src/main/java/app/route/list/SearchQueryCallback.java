package app.route.list;

import app.bus.model.BusRouteData;
import e.x.a.api.ResultListener;

/**
 * Delivers search results to SearchFragment. fromUser is true when the query came from live
 * typing.
 */
public class SearchQueryCallback implements ResultListener {
    public final boolean fromUser;
    public final RouteListPresenter outer;

    public SearchQueryCallback(RouteListPresenter outer, boolean fromUser) {
        this.outer = outer;
        this.fromUser = fromUser;
    }

    @Override
    public void onSuccess(Object response) {
        BusRouteData result = (BusRouteData) response;

        outer.source.hideLoading();
        if (outer.source == null) return;

        // An empty result raises a toast only for explicit searches. Live searches show the empty
        // list, so rows from an earlier query are cleared.
        if (outer.buildItems(result).isEmpty()) {
            if (!fromUser) {
                outer.source.showToast("未查询到相关线路、站点");
            } else {
                ((SearchFragment) outer.source).showSearchResult(outer.buildItems(result), true);
            }
        } else {
            ((SearchFragment) outer.source).showSearchResult(outer.buildItems(result), fromUser);
        }

        if (!fromUser) {
            outer.source.hideLoading();
        }
    }

    @Override
    public void onFailure(String error) {
        outer.source.hideLoading();
        outer.source.showToast(error);
    }
}
