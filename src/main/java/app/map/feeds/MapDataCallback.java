package app.map.feeds;

import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions;

import java.util.List;

/**
 * Recenters the fragment's map after data arrives, keeping the current centre if no position was
 * given.
 */
public final class MapDataCallback<T> implements com.yanzhenjie.permission.Action {

    public final MapFragment fragment;
    public final LocationComponentActivationOptions position;

    @Override
    public void onAction(Object t) {
        List list = (List) t;
        LocationComponent mapCamera = MapFragment.getMapboxMap(this.fragment).getLocationComponent();
        LocationComponentActivationOptions locationComponent = this.position;
        // A null position skips recentering; the remaining camera settings still apply.
        if (locationComponent != null) {
            mapCamera.activateLocationComponent(locationComponent);
        }
        mapCamera.setLocationComponentEnabled(true);
        mapCamera.setCameraMode(24);
        mapCamera.setRenderMode(4);
    }

    public MapDataCallback(MapFragment fragment, LocationComponentActivationOptions position) {
        this.fragment = fragment;
        this.position = position;
    }
}
