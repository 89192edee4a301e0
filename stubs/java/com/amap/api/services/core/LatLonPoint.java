// Plain stand-in for AMap's place search SDK (com.amap.api.services, a server here out of reach), written for this project.
package com.amap.api.services.core;

/** A point of a place. */
public class LatLonPoint {
    private final double latitude;
    private final double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
