/*
 * Continues MapReadyWithBoundsCallback's setup once the style has loaded. It passes the style to
 * the fragment's setup steps in a fixed order: style handling, location, then the event, label,
 * school and food layers. Only after all of these does it call setMapLayer with the fragment's
 * current layer.
 */
package app.map.feeds;

import com.mapbox.mapboxsdk.maps.Style;

import kotlin.jvm.internal.Intrinsics;

public final class MapStyleLoadedListener implements Style.OnStyleLoaded {

    public final MapReadyWithBoundsCallback owner;

    @Override
    public final void onStyleLoaded(Style mapStyle) {
        if (mapStyle != null) {
            MapFragment.onStyleLoaded(this.owner.fragment, mapStyle);
            MapFragment.setupLocation(this.owner.fragment, mapStyle);
            MapFragment.addEventLayers(this.owner.fragment, mapStyle);
            MapFragment.addLabelLayers(this.owner.fragment, mapStyle);
            MapFragment.addSchoolLayers(this.owner.fragment, mapStyle);
            MapFragment.addFoodLayers(this.owner.fragment, mapStyle);
            MapFragment fragment = this.owner.fragment;
            fragment.setMapLayer(MapFragment.getCurrentLayer(fragment));
            return;
        }
        // A null style throws NullPointerException, and no setup step runs.
        Intrinsics.checkNotNullParameter(mapStyle, "style");
        throw null;
    }

    public MapStyleLoadedListener(MapReadyWithBoundsCallback owner) {
        this.owner = owner;
    }
}
