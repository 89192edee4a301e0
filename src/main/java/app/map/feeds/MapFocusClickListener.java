package app.map.feeds;

import android.view.View;

import e.v.b.h.C;
import e.v.b.h.E;

/**
 * Sets both zoom values, then recenters on the stored position when one exists.
 */
public final class MapFocusClickListener implements View.OnClickListener {

    public final MapFragment fragment;
    public final E position;

    @Override
    public final void onClick(View view) {
        C mapCamera = MapFragment.getMapboxMap(this.fragment).j;
        // Zoom is set first so the later move uses it.
        mapCamera.a(16.0);
        mapCamera.b(14.0);
        E locationComponent = this.position;
        if (locationComponent != null) {
            mapCamera.a(locationComponent);
        }
        mapCamera.a(true);
        mapCamera.a(24);
        mapCamera.b(4);
    }

    public MapFocusClickListener(MapFragment fragment, E position) {
        this.fragment = fragment;
        this.position = position;
    }
}
