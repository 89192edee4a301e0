package station.detail;

import app.bus.api.DatabaseInitializer;
import app.bus.model.RoutePoint;
import e.x.a.api.ResultListener;

/**
 * Handles the station query result and feeds both the header details and the bus list.
 */
public class StationDetailCallback implements ResultListener {

    public final StationDetailPresenterImpl presenter;

    public StationDetailCallback(StationDetailPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        RoutePoint routePoint = (RoutePoint) data;
        ((StationDetailFragment) presenter.view).showStationDetail(presenter.toStationDetail(routePoint, presenter.stationId));
        ((StationDetailFragment) presenter.view).showBusList(presenter.buildBusList(routePoint));
        // The cache is written only after a successful render, so a failed query leaves it null
        // and the next load retries.
        // A reply to a screen already left is not cached, as its onPause has cleared the cache
        // for the next screen.
        if (((StationDetailFragment) presenter.view).isResumed())
            DatabaseInitializer.INSTANCE.stationDetail = routePoint;
        presenter.view.hideLoading();
    }

    @Override
    public void onFailure(String error) {
        // On failure the list stays empty, so the screen queries again the next time onResume runs.
        presenter.view.hideLoading();
        presenter.view.showToast(error);
    }
}
