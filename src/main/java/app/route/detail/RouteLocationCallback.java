/*
 * Resumes locateAndLoad after a location request. A found point goes to requestRouteDetail for one
 * fetch; a failure shows the error and fetches with StorageConfig.noLocation as both coordinates.
 */
package app.route.detail;

import android.location.Location;

import app.bus.StorageConfig;
import e.x.a.api.ResultListener;

public class RouteLocationCallback implements ResultListener {

    public final RouteDetailPresenter presenter;

    @Override
    public void onFailure(String error) {
        presenter.view.showToast(error);
        // When locating fails, StorageConfig.noLocation is sent as both longitude and latitude.
        Double fallback = StorageConfig.noLocation;
        presenter.requestRouteDetail(fallback, fallback);
    }

    @Override
    public void onSuccess(Object result) {
        Location loc = (Location) result;
        // Boxed to Double to match requestRouteDetail's parameters.
        Double lon = loc.getLongitude();
        Double lat = loc.getLatitude();
        
        RouteDetailPresenter.requestRouteFromLocation(presenter, lon, lat);
    }

    public RouteLocationCallback(RouteDetailPresenter presenter) {
        this.presenter = presenter;
    }
}
