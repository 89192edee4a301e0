/*
 * Refreshes the fragment's labels after a full map render, but only while the current layer is
 * TopicType.EVENTS. It also hooks the same refresh to the end of scale gestures through
 * MapModeGestureListener, which reaches the fragment through this object. A render with
 * fullyRendered false changes nothing.
 */
package app.map.feeds;

import com.mapbox.mapboxsdk.maps.MapView;

import app.feed.topic.TopicType;

public final class MapCameraIdleCallback implements MapView.OnDidFinishRenderingMapListener {

    public final MapFragment fragment;
    public MapModeGestureListener scaleListener;

    @Override
    public final void onDidFinishRenderingMap(boolean fullyRendered) {
        if (fullyRendered) {
            if (MapFragment.getCurrentLayer(this.fragment) == TopicType.EVENTS) {
                MapFragment.updateLabels(this.fragment);
            }
            // This runs on every complete render; the gesture listener is added on the first only.
            if (scaleListener == null)
                MapFragment.getMapboxMap(this.fragment).addOnScaleListener(scaleListener = new MapModeGestureListener(this));
        }
    }

    public MapCameraIdleCallback(MapFragment fragment) {
        this.fragment = fragment;
    }
}
