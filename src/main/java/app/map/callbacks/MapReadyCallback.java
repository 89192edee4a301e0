/*
 * Implements C and sets up the activity's map when a is called with it. It stores the map on the
 * activity, registers a MapGestureListener, records the map view's edges as a RectF, and finally
 * requests a style. Setup then continues in MapStyleListener. A null argument goes to Intrinsics.a
 * and throw null, so none of these steps runs.
 */
package app.map.callbacks;

import android.graphics.RectF;
import android.widget.FrameLayout;

import com.mapbox.mapboxsdk.maps.MapView;
import com.mitatro.component_map.module.mapBox.MapBoxViewActivity;

import app.res.ids.ViewIds;

import e.v.b.j.C;
import e.v.b.j.y;

import h.b.a.Intrinsics;

public final class MapReadyCallback implements C {
    public final MapBoxViewActivity activity;

    @Override
    public final void a(y mapboxMap) {
        if (mapboxMap != null) {
            MapBoxViewActivity.setMapboxMap(this.activity, mapboxMap);
            // The map is read back from the activity here, so setMapboxMap must run first.
            MapBoxViewActivity.getMapboxMap(this.activity).a(new MapGestureListener(this));
            MapBoxViewActivity activity2 = this.activity;
            // The view is looked up once for each edge. getLeft, getTop, getRight and getBottom
            // give positions relative to the parent, and a view not yet laid out gives 0 for all
            // four.
            FrameLayout mapViewLeft = (MapView) activity2.findCachedView(ViewIds.mapView);
            Intrinsics.a(mapViewLeft, "mapView");
            float left = (float) mapViewLeft.getLeft();
            FrameLayout mapViewTop = (MapView) activity2.findCachedView(ViewIds.mapView);
            Intrinsics.a(mapViewTop, "mapView");
            float top = (float) mapViewTop.getTop();
            FrameLayout mapViewRight = (MapView) activity2.findCachedView(ViewIds.mapView);
            Intrinsics.a(mapViewRight, "mapView");
            float right = (float) mapViewRight.getRight();
            FrameLayout mapViewBottom = (MapView) activity2.findCachedView(ViewIds.mapView);
            Intrinsics.a(mapViewBottom, "mapView");
            MapBoxViewActivity.setMapViewRectF(activity2, new RectF(left, top, right, (float) mapViewBottom.getBottom()));
            MapBoxViewActivity.getMapboxMap(this.activity).a("mapbox://styles/mapbox/streets-zh-v1", new MapStyleListener(this));
            return;
        }
        Intrinsics.a("it");
        throw null;
    }

    public MapReadyCallback(MapBoxViewActivity activity) {
        this.activity = activity;
    }
}
