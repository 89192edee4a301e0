// Part of the plain stand-in for the Mapbox Maps SDK (see MapView.java): a style keeps the sources and layers
// the code adds; the base map its address names is not drawn.
package com.mapbox.mapboxsdk.maps;

import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.sources.Source;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Style {
    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }

    private final MapView view;
    private final Map<String, Source> sources = new LinkedHashMap<>();
    private final List<Layer> layers = new ArrayList<>();

    Style(MapView view) {
        this.view = view;
    }

    public void addSource(Source source) {
        // A repeated id replaces the source; the SDK throws CannotAddSourceException.
        sources.put(source.getId(), source);
        source.attach(view::render);
    }

    public Source getSource(String id) { return sources.get(id); }

    public void addLayer(Layer layer) {
        layers.add(layer);
        layer.attach(view::render);
        view.render();
    }

    public Layer getLayer(String id) {
        for (Layer layer : layers) {
            if (layer.getId().equals(id)) {
                return layer;
            }
        }
        return null;
    }

    /** Bottom to top. */
    public List<Layer> getLayers() { return layers; }
}
