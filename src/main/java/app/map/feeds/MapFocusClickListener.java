package app.map.feeds;

import android.view.View;

import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions;

/**
 * Sets both zoom values, then recenters on the stored position when one exists.
 */
public final class MapFocusClickListener implements View.OnClickListener {

    public final MapFragment fragment;
    public final LocationComponentActivationOptions position;

    @Override
    public final void onClick(View view) {
        LocationComponent mapCamera = MapFragment.getMapboxMap(this.fragment).getLocationComponent();
        // Zoom is set first so the later move uses it.
        mapCamera.zoomWhileTracking(16.0);
        mapCamera.tiltWhileTracking(14.0);
        LocationComponentActivationOptions locationComponent = this.position;
        if (locationComponent != null) {
            mapCamera.activateLocationComponent(locationComponent);
        }
        mapCamera.setLocationComponentEnabled(true);
        mapCamera.setCameraMode(24);
        mapCamera.setRenderMode(4);
    }

    public MapFocusClickListener(MapFragment fragment, LocationComponentActivationOptions position) {
        this.fragment = fragment;
        this.position = position;
    }
}
