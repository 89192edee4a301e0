// Part of the plain stand-in for the Mapbox Maps SDK (see MapView.java): Web Mercator between the map and
// the view's pixels, with 512-pixel tiles as the SDK draws them.
package com.mapbox.mapboxsdk.maps;

import android.graphics.PointF;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;

public class Projection {
    private final MapboxMap map;

    Projection(MapboxMap map) {
        this.map = map;
    }

    /**
     * Bearing and tilt are ignored; the SDK's projection accounts for both.
     */
    public PointF toScreenLocation(LatLng latLng) {
        CameraPosition camera = map.getCameraPosition();
        double scale = scale(camera.zoom);
        return new PointF((float) ((x(latLng.getLongitude()) - x(camera.target.getLongitude())) * scale + map.view.getWidth() / 2.0),
                (float) ((y(latLng.getLatitude()) - y(camera.target.getLatitude())) * scale + map.view.getHeight() / 2.0));
    }

    public LatLng fromScreenLocation(PointF point) {
        CameraPosition camera = map.getCameraPosition();
        double scale = scale(camera.zoom);
        double x = x(camera.target.getLongitude()) + (point.x - map.view.getWidth() / 2.0) / scale;
        double y = y(camera.target.getLatitude()) + (point.y - map.view.getHeight() / 2.0) / scale;
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y)))), x * 360 - 180);
    }

    private double scale(double zoom) {
        return 512 * Math.pow(2, zoom) * map.view.getResources().getDisplayMetrics().density;
    }

    static double x(double longitude) {
        return (longitude + 180) / 360;
    }

    static double y(double latitude) {
        double phi = Math.toRadians(latitude);
        return (1 - Math.log(Math.tan(phi) + 1 / Math.cos(phi)) / Math.PI) / 2;
    }
}
