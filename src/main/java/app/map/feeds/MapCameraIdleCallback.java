package app.map.feeds;

import com.mapbox.mapboxsdk.maps.MapView;

import app.feed.topic.TopicType;

/**
 * After each fully rendered frame, updates event labels and attaches a scale listener.
 */
public final class MapCameraIdleCallback implements MapView.OnDidFinishRenderingMapListener {

    public final MapFragment fragment;

    @Override
    public final void onDidFinishRenderingMap(boolean fullyRendered) {
        if (fullyRendered) {
            if (MapFragment.getCurrentLayer(this.fragment) == TopicType.EVENTS) {
                MapFragment.updateLabels(this.fragment);
            }
            // This runs on every complete render, so a new gesture listener is added each time.
            MapFragment.getMapboxMap(this.fragment).addOnScaleListener(new MapModeGestureListener(this));
        }
    }

    public MapCameraIdleCallback(MapFragment fragment) {
        this.fragment = fragment;
    }
}
