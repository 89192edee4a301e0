// Plain stand-in for the Mapbox Maps SDK's map view (a native renderer, not to be had here), with MapboxMap, Style,
// Projection, LocationComponent, the GeoJSON source and the circle and symbol layers beside it. It keeps the style,
// sources, layers and camera the code gives it, draws the layers' features as circles and texts on a plain ground
// (no base map), reports each finished frame, and turns taps and pinches (Mapbox's gestures library) into map
// clicks and zoom.
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.location.Location;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.mapbox.android.gestures.AndroidGesturesManager;
import com.mapbox.android.gestures.StandardGestureDetector;
import com.mapbox.android.gestures.StandardScaleGestureDetector;
import com.google.gson.JsonElement;
import com.mapbox.geojson.Feature;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.style.layers.CircleLayer;
import com.mapbox.mapboxsdk.style.layers.Layer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MapView extends FrameLayout {
    public interface OnDidFinishRenderingMapListener {
        void onDidFinishRenderingMap(boolean fully);
    }

    private static final Pattern TOKEN = Pattern.compile("\\{([^}]+)\\}");
    private final List<OnDidFinishRenderingMapListener> renderListeners = new CopyOnWriteArrayList<>();
    private final AndroidGesturesManager gestures;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private MapboxMap map;
    private boolean framePending;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(238, 240, 230));
        gestures = new AndroidGesturesManager(context);
        gestures.setStandardGestureListener(new StandardGestureDetector.SimpleStandardOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent event) {
                LatLng point = map.getProjection().fromScreenLocation(new PointF(event.getX(), event.getY()));
                for (MapboxMap.OnMapClickListener listener : map.clickListeners) {
                    if (listener.onMapClick(point)) {
                        break;
                    }
                }
                return true;
            }
        });
        gestures.setStandardScaleGestureListener(new StandardScaleGestureDetector.SimpleStandardOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(StandardScaleGestureDetector detector) {
                map.scaleListeners.forEach(l -> l.onScaleBegin(detector));
                return true;
            }

            @Override
            public boolean onScale(StandardScaleGestureDetector detector) {
                map.move(map.getCameraPosition().target, map.getCameraPosition().zoom + Math.log(detector.getScaleFactor()) / Math.log(2));
                map.scaleListeners.forEach(l -> l.onScale(detector));
                return true;
            }

            @Override
            public void onScaleEnd(StandardScaleGestureDetector detector, float velocityX, float velocityY) {
                map.scaleListeners.forEach(l -> l.onScaleEnd(detector));
            }
        });
    }

    /**
     * Empty in this stub, as are the other lifecycle calls except onDestroy. In the SDK these
     * calls start, pause and free the native renderer, and the host must forward them.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        renderListeners.clear();
    }

    /** The map is ready once the view is laid out. */
    public void getMapAsync(OnMapReadyCallback callback) {
        post(() -> {
            if (map == null) {
                map = new MapboxMap(this);
            }
            callback.onMapReady(map);
        });
    }

    public void addOnDidFinishRenderingMapListener(OnDidFinishRenderingMapListener listener) {
        renderListeners.add(listener);
    }

    /** Draws the next frame and reports it when done; changes before then share the frame. Nothing is drawn
     * before the style has loaded. */
    void render() {
        if (framePending || map == null || map.getStyle() == null) {
            return;
        }
        framePending = true;
        invalidate();
        post(() -> {
            framePending = false;
            for (OnDidFinishRenderingMapListener listener : renderListeners) {
                // Always reports a fully rendered frame. The SDK passes false for a frame that is
                // still waiting on tiles or images.
                listener.onDidFinishRenderingMap(true);
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (map != null) {
            gestures.onTouchEvent(event);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (map == null || map.getStyle() == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        for (Layer layer : map.getStyle().getLayers()) {
            for (Feature feature : map.rendered(layer)) {
                PointF at = map.getProjection().toScreenLocation(MapboxMap.latLng(feature));
                if (layer instanceof CircleLayer) {
                    paint.setColor((Integer) layer.get("circle-color", Color.BLACK));
                    canvas.drawCircle(at.x, at.y, density * (Float) layer.get("circle-radius", 5f), paint);
                } else {
                    paint.setColor((Integer) layer.get("text-color", Color.BLACK));
                    paint.setTextSize(density * (Float) layer.get("text-size", 16f));
                    paint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(text((String) layer.get("text-field", ""), feature), at.x, at.y + paint.getTextSize() / 3, paint);
                }
            }
        }
        Location location = map.getLocationComponent().getLastKnownLocation();
        if (location != null) {
            PointF at = map.getProjection().toScreenLocation(new LatLng(location.getLatitude(), location.getLongitude()));
            paint.setColor(Color.rgb(33, 150, 243));
            canvas.drawCircle(at.x, at.y, 7 * density, paint);
        }
    }

    private static String text(String field, Feature feature) {
        Matcher matcher = TOKEN.matcher(field);
        StringBuffer out = new StringBuffer();
        while (matcher.find()) {
            JsonElement value = feature.getProperty(matcher.group(1));
            matcher.appendReplacement(out, value == null ? "" : Matcher.quoteReplacement(value.getAsString()));
        }
        return matcher.appendTail(out).toString();
    }
}
