// Part of the plain stand-in for the Mapbox Maps SDK (see maps/MapView.java): a latitude/longitude box.
package com.mapbox.mapboxsdk.geometry;

public class LatLngBounds {
    private final double north, east, south, west;

    private LatLngBounds(double north, double east, double south, double west) {
        this.north = north;
        this.east = east;
        this.south = south;
        this.west = west;
    }

    /**
     * No checks here; the SDK throws when latNorth is below latSouth.
     */
    public static LatLngBounds from(double latNorth, double lonEast, double latSouth, double lonWest) {
        return new LatLngBounds(latNorth, lonEast, latSouth, lonWest);
    }

    public double getLatNorth() { return north; }
    public double getLatSouth() { return south; }
    public double getLonEast() { return east; }
    public double getLonWest() { return west; }
}
