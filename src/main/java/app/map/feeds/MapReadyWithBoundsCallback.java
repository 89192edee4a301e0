/*
 * Sets up the fragment's map once Mapbox reports it ready. It stores the map on the fragment,
 * limits the camera target to the given bounds and keeps zoom at 11 or above. It also records the
 * map view's edges as a RectF, requests a style, and adds a MapFeatureClickListener for map
 * clicks. Setup continues in MapStyleLoadedListener once the style loads.
 */
package app.map.feeds;

import android.graphics.RectF;

import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.mapbox.mapboxsdk.maps.MapboxMap;

import kotlin.jvm.internal.Intrinsics;

public final class MapReadyWithBoundsCallback implements OnMapReadyCallback {

    public final MapFragment fragment;
    public final LatLngBounds bounds;

    @Override
    public final void onMapReady(MapboxMap mapboxMap) {
        if (mapboxMap != null) {
            MapFragment.setMapboxMap(this.fragment, mapboxMap);
            mapboxMap.setLatLngBoundsForCameraTarget(bounds);
            mapboxMap.setMinZoomPreference(11.0);
            // The edges are relative to the map view's parent, and they are all 0 if the view has
            // not been laid out yet.
            MapFragment.setMapViewRectF(this.fragment, new RectF((float) MapFragment.getMapView(this.fragment).getLeft(), (float) MapFragment.getMapView(this.fragment).getTop(), (float) MapFragment.getMapView(this.fragment).getRight(), (float) MapFragment.getMapView(this.fragment).getBottom()));
            MapFragment.getMapboxMap(this.fragment).setStyle("mapbox://styles/mapbox/streets-zh-v1", new MapStyleLoadedListener(this));
            MapFeatureClickListener clickListener = new MapFeatureClickListener(this);
            // registers the click listener on the map
            mapboxMap.addOnMapClickListener(clickListener);
            return;
        }
        // A null map throws NullPointerException, so no setup runs.
        Intrinsics.checkNotNullParameter(mapboxMap, "it");
        throw null;
    }

    public MapReadyWithBoundsCallback(MapFragment fragment, LatLngBounds bounds) {
        this.fragment = fragment;
        this.bounds = bounds;
    }
}
