// Part of the plain stand-in for the Mapbox Maps SDK (see maps/MapView.java): where the camera looks.
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.geometry.LatLng;

/**
 * Only target and zoom exist in this stub, unlike Mapbox's CameraPosition, which also has bearing
 * and tilt.
 */
public final class CameraPosition {
    public final LatLng target;
    public final double zoom;

    public CameraPosition(LatLng target, double zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
