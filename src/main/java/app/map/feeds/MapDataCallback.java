package app.map.feeds;

import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions;

/**
 * Runs once the location permission is granted: follows the device on the fragment's map, keeping the
 * current centre if no options were given.
 */
public final class MapDataCallback<T> implements com.yanzhenjie.permission.Action {

    public final MapFragment fragment;
    public final LocationComponentActivationOptions options;

    @Override
    public void onAction(Object t) {
        LocationComponent locationComponent = MapFragment.getMapboxMap(this.fragment).getLocationComponent();
        // Null options skip recentering; the remaining camera settings still apply.
        if (options != null) {
            locationComponent.activateLocationComponent(options);
        }
        locationComponent.setLocationComponentEnabled(true);
        locationComponent.setCameraMode(24);
        locationComponent.setRenderMode(4);
    }

    public MapDataCallback(MapFragment fragment, LocationComponentActivationOptions options) {
        this.fragment = fragment;
        this.options = options;
    }
}
