/*
 * Listens for scale gestures and is added by MapCameraIdleCallback. When a gesture ends, it
 * refreshes the fragment's labels if the current layer is TopicType.EVENTS, reaching the fragment
 * through its owner. The begin and in-progress callbacks do nothing for a non-null detector.
 * Labels are therefore rebuilt once per gesture, at its end, and never while it is still running.
 */
package app.map.feeds;

import com.mapbox.android.gestures.StandardScaleGestureDetector;

import com.mapbox.mapboxsdk.maps.MapboxMap;

import app.feed.topic.TopicType;

import kotlin.jvm.internal.Intrinsics;

public final class MapModeGestureListener implements MapboxMap.OnScaleListener {

    public final MapCameraIdleCallback owner;

    @Override
    public void onScaleBegin(StandardScaleGestureDetector scaleDetector) {
        if (scaleDetector != null) {
            return;
        }
        Intrinsics.checkNotNullParameter(scaleDetector, "detector");
        throw null;
    }

    @Override
    public void onScale(StandardScaleGestureDetector scaleDetector) {
        if (scaleDetector != null) {
            return;
        }
        Intrinsics.checkNotNullParameter(scaleDetector, "detector");
        throw null;
    }

    @Override
    public void onScaleEnd(StandardScaleGestureDetector scaleDetector) {
        // In every callback, a null detector throws NullPointerException.
        if (scaleDetector == null) {
            Intrinsics.checkNotNullParameter(scaleDetector, "detector");
            throw null;
        } else if (MapFragment.getCurrentLayer(this.owner.fragment) == TopicType.EVENTS) {
            MapFragment.updateLabels(this.owner.fragment);
        }
    }

    public MapModeGestureListener(MapCameraIdleCallback owner) {
        this.owner = owner;
    }
}
