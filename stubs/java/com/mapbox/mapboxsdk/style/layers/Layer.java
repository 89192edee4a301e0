// Part of the plain stand-in for the Mapbox Maps SDK (see maps/MapView.java): a layer draws the features of one
// source with its properties; "{name}" in a text field stands for a feature's property.
package com.mapbox.mapboxsdk.style.layers;

import java.util.HashMap;
import java.util.Map;

public abstract class Layer {
    private final String id;
    private final String sourceId;
    private final Map<String, Object> properties = new HashMap<>();
    private Runnable onChange = () -> { };

    protected Layer(String id, String sourceId) {
        this.id = id;
        this.sourceId = sourceId;
    }

    public String getId() { return id; }
    public String getSourceId() { return sourceId; }

    public void setProperties(PropertyValue<?>... values) {
        for (PropertyValue<?> value : values) {
            properties.put(value.name, value.value);
        }
        onChange.run();
    }

    public PropertyValue<String> getVisibility() {
        return new PropertyValue<>("visibility", (String) get("visibility", Property.VISIBLE));
    }

    /** A property's value, or the SDK's default. */
    public Object get(String name, Object fallback) {
        return properties.getOrDefault(name, fallback);
    }

    /** Called by the style it is added to: a change of the properties redraws the map. */
    public void attach(Runnable onChange) {
        this.onChange = onChange;
    }
}
