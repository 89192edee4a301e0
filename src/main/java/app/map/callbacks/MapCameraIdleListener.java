/*
 * Implements MapView.o for one activity. When a is called with fullyRendered true, it refreshes
 * that activity's cluster labels. A call with false does nothing.
 */
package app.map.callbacks;

import com.mapbox.mapboxsdk.maps.MapView;
import com.mitatro.component_map.module.mapBox.MapBoxViewActivity;

public final class MapCameraIdleListener implements MapView.o {
    public final MapBoxViewActivity activity;

    public MapCameraIdleListener(MapBoxViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(boolean fullyRendered) {
        if (fullyRendered) {
            MapBoxViewActivity.refreshClusterLabels(this.activity);
        }
    }
}
