/*
 * Receives the outcome of a location request made by loadCachedRoute and starts the presenter's
 * once-a-minute line-detail polling from the found point; on failure it shows the error as a toast
 * and polls from StorageConfig.noLocation for both coordinates.
 */
package app.route.detail;

import android.location.Location;

import app.bus.StorageConfig;
import e.x.a.api.ResultListener;

public class LocationFallbackCallback implements ResultListener {

    public final RouteDetailPresenter presenter;

    @Override
    public void onFailure(String error) {
        presenter.view.showToast(error);
        // When locating fails, polling starts with StorageConfig.noLocation as both coordinates.
        presenter.startPolling(StorageConfig.noLocation.doubleValue(), StorageConfig.noLocation.doubleValue());
    }

    @Override
    public void onSuccess(Object result) {
        // The result must be an android Location, or this cast throws.
        Location loc = (Location) result;
        double lon = loc.getLongitude();
        double lat = loc.getLatitude();
        
        RouteDetailPresenter.pollFromLocation(presenter, lon, lat);
    }

    public LocationFallbackCallback(RouteDetailPresenter presenter) {
        this.presenter = presenter;
    }
}
