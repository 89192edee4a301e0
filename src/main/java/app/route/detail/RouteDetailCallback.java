/*
 * Completes a one-off line-detail fetch started by requestRouteDetail. On success it stores the
 * detail in DatabaseInitializer, shows the line's end stations and service times, rebuilds the
 * rows and scrolls to the stop nearest the requested point. Both outcomes hide the loading view.
 */
package app.route.detail;

import app.bus.model.BusLine;
import app.bus.model.BusLineError;
import app.bus.data.RouteStop;
import app.bus.api.DatabaseInitializer;
import e.x.a.api.ResultListener;

import java.util.List;

public class RouteDetailCallback implements ResultListener {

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
        // Stored first, because buildRouteList below reads the detail back from
        // DatabaseInitializer.
        DatabaseInitializer.INSTANCE.lineDetail = lineDetail;
        
        BusLine line = lineDetail.lineInfo;
        presenter.isCached();
        
        ((RouteDetailFragment) view).showRoute(line, false);
        
        // buildRouteList also sets scrollPosition, so the scroll has to come after it.
        List<RouteStop> stops = presenter.buildRouteList(DatabaseInitializer.INSTANCE.lineDetail);
        ((RouteDetailFragment) view).adapter.setNewData(stops);
        
        ((RouteDetailFragment) view).routeList.smoothScrollToPosition(presenter.scrollPosition);
        presenter.view.hideLoading();
    }

    public RouteDetailCallback(RouteDetailPresenter presenter) {
        this.presenter = presenter;
    }
}
