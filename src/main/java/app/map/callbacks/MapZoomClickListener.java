/*
 * Implements a click handler for one activity. It takes field j of the activity's map and calls a
 * with 16.0 and b with 14.0. It then makes the same position, true, 24 and 4 calls that
 * MapDataReadyCallback makes.
 */
package app.map.callbacks;

import android.view.View;

import com.mitatro.component_map.module.mapBox.MapBoxViewActivity;

import e.v.b.h.C;
import e.v.b.h.E;

public final class MapZoomClickListener implements View.OnClickListener {

    public final MapBoxViewActivity activity;
    public final E position;

    @Override
    public final void onClick(View view) {
        C mapCamera = MapBoxViewActivity.getMapboxMap(this.activity).j;
        mapCamera.a(16.0);
        mapCamera.b(14.0);
        mapCamera.a(this.position);
        mapCamera.a(true);
        mapCamera.a(24);
        mapCamera.b(4);
    }

    public MapZoomClickListener(MapBoxViewActivity activity, E position) {
        this.activity = activity;
        this.position = position;
    }
}
