/*
 * Implements y.m_2 and reaches the activity through its MapReadyCallback host. Methods a and b
 * only check their argument, while c also refreshes the activity's cluster labels. In each method,
 * a null argument goes to Intrinsics.a with the name detector and then to throw null.
 */
package app.map.callbacks;

import com.mitatro.component_map.module.mapBox.MapBoxViewActivity;

import e.v.a.b.d_2;

import e.v.b.j.y;

import h.b.a.Intrinsics;

public final class MapGestureListener implements y.m_2 {

    public final MapReadyCallback host;

    @Override
    public void a(d_2 scaleDetector) {
        if (scaleDetector != null) {
            return;
        }
        Intrinsics.a("detector");
        throw null;
    }

    @Override
    public void b(d_2 scaleDetector) {
        if (scaleDetector != null) {
            return;
        }
        Intrinsics.a("detector");
        throw null;
    }

    @Override
    public void c(d_2 scaleDetector) {
        if (scaleDetector != null) {
            MapBoxViewActivity.refreshClusterLabels(this.host.activity);
        } else {
            Intrinsics.a("detector");
            throw null;
        }
    }

    public MapGestureListener(MapReadyCallback host) {
        this.host = host;
    }
}
