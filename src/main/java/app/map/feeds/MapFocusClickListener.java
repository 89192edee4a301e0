package app.map.feeds;

import android.view.View;

import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions;

/**
 * Sets the zoom and tilt, then follows the device position again.
 */
public final class MapFocusClickListener implements View.OnClickListener {

    public final MapFragment fragment;
    public final LocationComponentActivationOptions options;

    @Override
    public final void onClick(View view) {
        LocationComponent locationComponent = MapFragment.getMapboxMap(this.fragment).getLocationComponent();
        // Zoom and tilt are set first so the later move uses them.
        locationComponent.zoomWhileTracking(16.0);
        locationComponent.tiltWhileTracking(14.0);
        if (options != null) {
            locationComponent.activateLocationComponent(options);
        }
        locationComponent.setLocationComponentEnabled(true);
        locationComponent.setCameraMode(24);
        locationComponent.setRenderMode(4);
    }

    public MapFocusClickListener(MapFragment fragment, LocationComponentActivationOptions options) {
        this.fragment = fragment;
        this.options = options;
    }
}
