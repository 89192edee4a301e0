// Part of the plain stand-in for the Mapbox Maps SDK (see maps/MapView.java): camera changes by target.
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.geometry.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    /**
     * The SDK keeps the current bearing and tilt; this camera holds only target and zoom.
     */
    public static CameraUpdate newLatLngZoom(LatLng latLng, double zoom) {
        return map -> new CameraPosition(latLng, zoom);
    }
}
