/*
 * Completes the fetch started by requestRoute when a stop's unfold view is tapped. On success it
 * stores the detail in DatabaseInitializer, shows the line header, rebuilds the rows around the
 * tapped stop and scrolls to it. Both outcomes hide the loading view.
 */
package app.route.detail;

import app.bus.model.BusLine;
import app.bus.model.BusLineError;
import app.bus.data.RouteStop;
import app.bus.api.DatabaseInitializer;
import e.x.a.api.ResultListener;

import java.util.List;

public class RouteRefreshCallback implements ResultListener {

    public final RouteDetailPresenter presenter;

    @Override
    public void onFailure(String error) {
        presenter.view.hideLoading();
        presenter.view.showToast(error);
    }

    @Override
    public void onSuccess(Object result) {
        BusLineError lineDetail = (BusLineError) result;
        RouteView view = presenter.view;
        DatabaseInitializer.INSTANCE.lineDetail = lineDetail;
        
        BusLine line = lineDetail.lineInfo;
        presenter.isCached();
        
        ((RouteDetailFragment) view).showRoute(line, false);
        
        // Runs after the store above, because buildRouteList reads the detail back and sets
        // scrollPosition.
        List<RouteStop> stops = presenter.buildRouteList(DatabaseInitializer.INSTANCE.lineDetail);
        ((RouteDetailFragment) view).adapter.setNewData(stops);
        
        ((RouteDetailFragment) view).routeList.smoothScrollToPosition(presenter.scrollPosition);
        presenter.view.hideLoading();
    }

    public RouteRefreshCallback(RouteDetailPresenter presenter) {
        this.presenter = presenter;
    }
}
