/*
 * Continues MapReadyCallback's setup once a receives the style I. It calls the activity's
 * onStyleLoadedOf, enableLocationComponentOf, addEventLayersOf and addLabelLayerOf with that
 * style, in that order. A null style goes to Intrinsics.a and throw null.
 */
package app.map.callbacks;

import com.mitatro.component_map.module.mapBox.MapBoxViewActivity;

import e.v.b.j.I;

import h.b.a.Intrinsics;

public final class MapStyleListener implements I.b_2 {

    public final MapReadyCallback host;

    @Override
    public final void a(I mapStyle) {
        if (mapStyle != null) {
            MapBoxViewActivity.onStyleLoadedOf(this.host.activity, mapStyle);
            MapBoxViewActivity.enableLocationComponentOf(this.host.activity, mapStyle);
            MapBoxViewActivity.addEventLayersOf(this.host.activity, mapStyle);
            MapBoxViewActivity.addLabelLayerOf(this.host.activity, mapStyle);
            return;
        }
        Intrinsics.a("style");
        throw null;
    }

    public MapStyleListener(MapReadyCallback host) {
        this.host = host;
    }
}
