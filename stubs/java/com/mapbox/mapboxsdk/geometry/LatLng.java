// Part of the plain stand-in for the Mapbox Maps SDK (see maps/MapView.java): a geographic point.
package com.mapbox.mapboxsdk.geometry;

public class LatLng {
    private final double latitude;
    private final double longitude;

    /**
     * The SDK throws for a latitude beyond ±90; this constructor checks nothing.
     */
    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
}
