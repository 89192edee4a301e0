// Part of the plain stand-in for the Mapbox Maps SDK (see maps/MapView.java): features drawn as text.
package com.mapbox.mapboxsdk.style.layers;

public class SymbolLayer extends Layer {
    public SymbolLayer(String id, String sourceId) {
        super(id, sourceId);
    }

    public SymbolLayer withProperties(PropertyValue<?>... values) {
        setProperties(values);
        return this;
    }
}
