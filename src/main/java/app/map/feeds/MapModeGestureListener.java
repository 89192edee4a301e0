package app.map.feeds;

import e.v.a.b.d_2;

import e.v.b.j.y;

import app.feed.topic.TopicType;

import h.b.a.Intrinsics;

/**
 * Scale gesture listener; refreshes labels at gesture end only while the events layer is shown.
 */
public final class MapModeGestureListener implements y.m_2 {

    public final MapCameraIdleCallback owner;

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

    /**
     * Other layers have no labels to update, so scaling them is ignored.
     */
    @Override
    public void c(d_2 scaleDetector) {
        if (scaleDetector == null) {
            Intrinsics.a("detector");
            throw null;
        } else if (MapFragment.getCurrentLayer(this.owner.fragment) == TopicType.EVENTS) {
            MapFragment.updateLabels(this.owner.fragment);
        }
    }

    public MapModeGestureListener(MapCameraIdleCallback owner) {
        this.owner = owner;
    }
}
