// Part of the plain stand-in for the Mapbox Maps SDK (see MapView.java).
package com.mapbox.mapboxsdk.maps;

public interface OnMapReadyCallback {
    void onMapReady(MapboxMap mapboxMap);
}
