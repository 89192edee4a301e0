package app.map.feeds;

import com.mapbox.mapboxsdk.maps.MapView;

import app.feed.topic.TopicType;

/**
 * After each fully rendered frame, updates event labels and attaches a scale listener.
 */
public final class MapCameraIdleCallback implements MapView.o {

    public final MapFragment fragment;

    @Override
    public final void a(boolean fullyRendered) {
        if (fullyRendered) {
            if (MapFragment.getCurrentLayer(this.fragment) == TopicType.EVENTS) {
                MapFragment.updateLabels(this.fragment);
            }
            // This runs on every complete render, so a new gesture listener is added each time.
            MapFragment.getMapboxMap(this.fragment).a(new MapModeGestureListener(this));
        }
    }

    public MapCameraIdleCallback(MapFragment fragment) {
        this.fragment = fragment;
    }
}
