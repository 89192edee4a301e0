/*
 * Implements e.z.a.a_2 for one activity. When a is called, it takes field j of the map stored on
 * the activity and calls a with the saved position, a with true, a with 24 and b with 4.
 * MapZoomClickListener ends with the same four calls.
 */
package app.map.callbacks;

import com.mitatro.component_map.module.mapBox.MapBoxViewActivity;

import e.v.b.h.C;
import e.v.b.h.E;

import java.util.List;

public final class MapDataReadyCallback<T> implements e.z.a.a_2 {

    public final MapBoxViewActivity activity;
    public final E position;

    @Override
    public void a(Object t) {
        List list = (List) t;
        C mapCamera = MapBoxViewActivity.getMapboxMap(this.activity).j;
        mapCamera.a(this.position);
        mapCamera.a(true);
        mapCamera.a(24);
        mapCamera.b(4);
    }

    public MapDataReadyCallback(MapBoxViewActivity activity, E position) {
        this.activity = activity;
        this.position = position;
    }
}
