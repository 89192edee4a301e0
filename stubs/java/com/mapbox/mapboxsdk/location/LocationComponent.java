// Part of the plain stand-in for the Mapbox Maps SDK (see maps/MapView.java): the device position comes from the
// settings app.location.lat / app.location.lon (the AMap location stand-in's, a point in Suzhou by default);
// a tracking camera mode centres the camera on it, and a camera move by the app ends tracking, as in the SDK.
package com.mapbox.mapboxsdk.location;

import android.location.Location;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;

public final class LocationComponent {
    private static final int TRACKING = 24;
    private final MapboxMap map;
    private LocationComponentActivationOptions options;
    private boolean enabled;
    private int cameraMode = 8;
    private Location lastKnownLocation;

    public LocationComponent(MapboxMap map) {
        this.map = map;
    }

    public void activateLocationComponent(LocationComponentActivationOptions options) {
        this.options = options;
    }

    public void setLocationComponentEnabled(boolean enabled) {
        if (options == null) {
            throw new IllegalStateException("The LocationComponent has to be activated with one of the "
                    + "LocationComponent#activateLocationComponent overloads before any other methods are invoked.");
        }
        this.enabled = enabled;
        if (enabled) {
            lastKnownLocation = new Location("stand-in");
            lastKnownLocation.setLatitude(Double.parseDouble(System.getProperty("app.location.lat", "31.3116")));
            lastKnownLocation.setLongitude(Double.parseDouble(System.getProperty("app.location.lon", "120.6195")));
        }
        track(map.getCameraPosition().zoom);
    }

    /**
     * No activation check here; the SDK throws IllegalStateException when this is called before
     * activateLocationComponent.
     */
    public void setCameraMode(int cameraMode) {
        this.cameraMode = cameraMode;
        track(map.getCameraPosition().zoom);
    }

    /** The stand-in draws the position as a dot in every mode. */
    public void setRenderMode(int renderMode) {
    }

    /** Only while a tracking mode is on, as in the SDK. */
    public void zoomWhileTracking(double zoom) {
        track(zoom);
    }

    /** The stand-in draws the map flat: the tilt is not shown. */
    public void tiltWhileTracking(double tilt) {
    }

    public Location getLastKnownLocation() { return enabled ? lastKnownLocation : null; }

    private void track(double zoom) {
        if (enabled && cameraMode >= TRACKING) {
            map.moveTracking(new LatLng(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude()), zoom);
        }
    }
}
