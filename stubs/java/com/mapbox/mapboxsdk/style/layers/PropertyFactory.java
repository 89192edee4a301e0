// Part of the plain stand-in for the Mapbox Maps SDK (see maps/MapView.java): the layer properties used.
package com.mapbox.mapboxsdk.style.layers;

public final class PropertyFactory {
    private PropertyFactory() {
    }

    public static PropertyValue<String> visibility(String value) { return new PropertyValue<>("visibility", value); }
    public static PropertyValue<Integer> circleColor(int color) { return new PropertyValue<>("circle-color", color); }
    public static PropertyValue<Float> circleRadius(Float radius) { return new PropertyValue<>("circle-radius", radius); }
    public static PropertyValue<String> textField(String text) { return new PropertyValue<>("text-field", text); }
    public static PropertyValue<Float> textSize(Float size) { return new PropertyValue<>("text-size", size); }
    public static PropertyValue<Integer> textColor(int color) { return new PropertyValue<>("text-color", color); }
}
