// Plain stand-in for AMap's place search SDK (com.amap.api.services, a server here out of reach), written for this project.
package com.amap.api.services.core;

/** A place found by a search; its text is its title, as the SDK's is. */
public class PoiItem {
    private final String title;
    private final String cityName;
    private final LatLonPoint point;

    public PoiItem(String title, String cityName, LatLonPoint point) {
        this.title = title;
        this.cityName = cityName;
        this.point = point;
    }

    public String getTitle() {
        return title;
    }

    public String getCityName() {
        return cityName;
    }

    public LatLonPoint getLatLonPoint() {
        return point;
    }

    @Override
    public String toString() {
        return title;
    }
}
