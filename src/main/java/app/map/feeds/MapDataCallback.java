package app.map.feeds;

import e.v.b.h.C;
import e.v.b.h.E;

import java.util.List;

/**
 * Recenters the fragment's map after data arrives, keeping the current centre if no position was
 * given.
 */
public final class MapDataCallback<T> implements e.z.a.a_2 {

    public final MapFragment fragment;
    public final E position;

    @Override
    public void a(Object t) {
        List list = (List) t;
        C mapCamera = MapFragment.getMapboxMap(this.fragment).j;
        E locationComponent = this.position;
        // A null position skips recentering; the remaining camera settings still apply.
        if (locationComponent != null) {
            mapCamera.a(locationComponent);
        }
        mapCamera.a(true);
        mapCamera.a(24);
        mapCamera.b(4);
    }

    public MapDataCallback(MapFragment fragment, E position) {
        this.fragment = fragment;
        this.position = position;
    }
}
