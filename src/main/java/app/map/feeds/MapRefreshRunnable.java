/*
 * Refreshes the fragment's labels when run, without the events-layer check that the render and
 * scale callbacks make.
 */
package app.map.feeds;

public final class MapRefreshRunnable implements Runnable {

    public final MapFragment fragment;

    @Override
    public final void run() {
        MapFragment.updateLabels(this.fragment);
    }

    public MapRefreshRunnable(MapFragment fragment) {
        this.fragment = fragment;
    }
}
