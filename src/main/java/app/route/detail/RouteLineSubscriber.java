/*
 * Receives each result of the once-a-minute polling started by startPolling. A success stores the
 * detail, redraws the header and rows and scrolls to the nearest stop, as the one-off callbacks
 * do, but it never touches the loading view. A failure only shows a toast.
 */
package app.route.detail;

import app.bus.model.BusLine;
import app.bus.model.BusLineError;
import app.bus.data.RouteStop;
import app.bus.api.DatabaseInitializer;
import e.x.a.api.DisposableCallback;
import app.ui.base.LoadingView;

import java.util.List;

public class RouteLineSubscriber extends DisposableCallback {

    public final RouteDetailPresenter presenter;

    @Override
    public void onFailure(String error) {
        LoadingView view = presenter.view;
        // With no view, the result is dropped quietly.
        if (view == null) return;
        
        view.showToast(error);
    }

    @Override
    public void onSuccess(Object result) {
        BusLineError lineDetail = (BusLineError) result;
        RouteView view = presenter.view;
        if (view == null) return;
        
        // Stored before buildRouteList, which reads it back.
        DatabaseInitializer.INSTANCE.lineDetail = lineDetail;
        
        BusLine line = lineDetail.lineInfo;
        presenter.isCached();
        
        ((RouteDetailFragment) view).showRoute(line, false);
        
        List<RouteStop> stops = presenter.buildRouteList(DatabaseInitializer.INSTANCE.lineDetail);
        ((RouteDetailFragment) view).adapter.setNewData(stops);
        
        ((RouteDetailFragment) view).routeList.smoothScrollToPosition(presenter.scrollPosition);
    }

    public RouteLineSubscriber(RouteDetailPresenter presenter) {
        super();
        this.presenter = presenter;
    }
}
