// Part of the plain stand-in for the Mapbox Maps SDK (see maps/MapView.java): a named source of features.
package com.mapbox.mapboxsdk.style.sources;

public abstract class Source {
    private final String id;
    protected Runnable onChange = () -> { };

    protected Source(String id) {
        this.id = id;
    }

    public String getId() { return id; }

    /** Called by the style it is added to: a change of the features redraws the map. */
    public void attach(Runnable onChange) {
        this.onChange = onChange;
    }
}
