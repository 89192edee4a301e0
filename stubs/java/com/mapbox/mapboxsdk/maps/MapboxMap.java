// Part of the plain stand-in for the Mapbox Maps SDK (see MapView.java): the map keeps its style, camera,
// camera bounds and listeners, and answers queryRenderedFeatures from the features its visible layers draw.
package com.mapbox.mapboxsdk.maps;

import android.graphics.PointF;
import android.graphics.RectF;

import com.mapbox.android.gestures.StandardScaleGestureDetector;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.style.layers.CircleLayer;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.Property;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.mapbox.mapboxsdk.style.sources.Source;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MapboxMap {
    public interface OnMapClickListener {
        boolean onMapClick(LatLng point);
    }

    public interface OnScaleListener {
        void onScaleBegin(StandardScaleGestureDetector detector);
        void onScale(StandardScaleGestureDetector detector);
        void onScaleEnd(StandardScaleGestureDetector detector);
    }

    final MapView view;
    final List<OnMapClickListener> clickListeners = new CopyOnWriteArrayList<>();
    final List<OnScaleListener> scaleListeners = new CopyOnWriteArrayList<>();
    private final Projection projection = new Projection(this);
    private final LocationComponent locationComponent = new LocationComponent(this);
    private Style style;
    private LatLngBounds bounds;
    private double minZoom;
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 0);

    MapboxMap(MapView view) {
        this.view = view;
    }

    /** The style loads after this call returns, as the SDK loads it from the network. */
    public void setStyle(String uri, Style.OnStyleLoaded callback) {
        // The uri is ignored: the style starts empty and no base map is drawn. The SDK fetches and
        // draws the style that the uri names.
        Style loading = new Style(view);
        view.post(() -> {
            style = loading;
            callback.onStyleLoaded(loading);
            view.render();
        });
    }

    public Style getStyle() { return style; }
    public Projection getProjection() { return projection; }
    public LocationComponent getLocationComponent() { return locationComponent; }
    public void addOnMapClickListener(OnMapClickListener listener) { clickListeners.add(listener); }
    public void addOnScaleListener(OnScaleListener listener) { scaleListeners.add(listener); }
    public final CameraPosition getCameraPosition() { return camera; }

    public void setLatLngBoundsForCameraTarget(LatLngBounds bounds) {
        this.bounds = bounds;
        move(camera.target, camera.zoom);
    }

    public void setMinZoomPreference(double minZoom) {
        this.minZoom = minZoom;
        move(camera.target, camera.zoom);
    }

    public final void animateCamera(CameraUpdate update) {
        locationComponent.setCameraMode(8);
        // The camera jumps straight to the target. The SDK animates the move over time.
        CameraPosition position = update.getCameraPosition(this);
        move(position.target, position.zoom);
    }

    /** The location component's camera moves, which keep it tracking. */
    public void moveTracking(LatLng target, double zoom) {
        // Not an SDK method. The stub's location component calls it where the SDK moves the camera
        // itself.
        move(target, zoom);
    }

    void move(LatLng target, double zoom) {
        if (bounds != null) {
            target = new LatLng(Math.max(bounds.getLatSouth(), Math.min(bounds.getLatNorth(), target.getLatitude())),
                    Math.max(bounds.getLonWest(), Math.min(bounds.getLonEast(), target.getLongitude())));
        }
        camera = new CameraPosition(target, Math.max(minZoom, Math.min(25.5, zoom)));
        view.render();
    }

    public List<Feature> queryRenderedFeatures(PointF point, String... layerIds) {
        return queryRenderedFeatures(new RectF(point.x, point.y, point.x, point.y), layerIds);
    }

    /** Top layer first; a feature counts where its circle or text reaches into the box. */
    public List<Feature> queryRenderedFeatures(RectF box, String... layerIds) {
        List<Feature> hits = new ArrayList<>();
        if (style == null) {
            return hits;
        }
        List<Layer> layers = new ArrayList<>(style.getLayers());
        Collections.reverse(layers);
        float density = view.getResources().getDisplayMetrics().density;
        for (Layer layer : layers) {
            if (layerIds.length > 0 && !Arrays.asList(layerIds).contains(layer.getId())) {
                continue;
            }
            // The hit area is a square reaching the circle radius, or half the text size, around
            // the point. The SDK tests the drawn circle and the laid-out text box.
            float reach = density * (layer instanceof CircleLayer ? (Float) layer.get("circle-radius", 5f)
                    : (Float) layer.get("text-size", 16f) / 2);
            for (Feature feature : rendered(layer)) {
                PointF at = projection.toScreenLocation(latLng(feature));
                if (at.x >= box.left - reach && at.x <= box.right + reach && at.y >= box.top - reach && at.y <= box.bottom + reach) {
                    hits.add(feature);
                }
            }
        }
        return hits;
    }

    /** What a layer draws at the camera's zoom: nothing while hidden. */
    List<Feature> rendered(Layer layer) {
        Source source = style.getSource(layer.getSourceId());
        if (!Property.VISIBLE.equals(layer.getVisibility().getValue()) || !(source instanceof GeoJsonSource)) {
            return Collections.emptyList();
        }
        return ((GeoJsonSource) source).featuresAt(camera.zoom);
    }

    static LatLng latLng(Feature feature) {
        Point point = (Point) feature.geometry();
        return new LatLng(point.latitude(), point.longitude());
    }
}
