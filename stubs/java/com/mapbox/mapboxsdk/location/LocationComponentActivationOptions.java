// Part of the plain stand-in for the Mapbox Maps SDK (see maps/MapView.java): what the location component
// is activated with.
package com.mapbox.mapboxsdk.location;

import android.content.Context;

import com.mapbox.mapboxsdk.maps.Style;

public class LocationComponentActivationOptions {
    private LocationComponentActivationOptions() {
    }

    /**
     * Context and style are ignored here.
     */
    public static Builder builder(Context context, Style style) {
        return new Builder();
    }

    public static class Builder {
        public LocationComponentActivationOptions build() {
            return new LocationComponentActivationOptions();
        }
    }
}
