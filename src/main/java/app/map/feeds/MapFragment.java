/*
 * Hosts a MapView and forwards the fragment's lifecycle calls to it. onCreateView builds the event
 * list, the food bottom sheet and the buttons, then asks for the map asynchronously. The map and
 * style callbacks, which are separate classes handed this fragment, fill in mapboxMap, style and
 * the four layers through the static methods below. setMapLayer then switches layers by their ids,
 * so each add…Layers method must have run before it is called with a style set. currentLayer is
 * the one piece of state that carries a choice made before the style loads over to that moment.
 */
package app.map.feeds;

import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.circleColor;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.circleRadius;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.textColor;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.textField;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.textSize;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.visibility;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.layers.CircleLayer;
import com.mapbox.mapboxsdk.style.layers.Property;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonOptions;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.mitatro.sufeeds.R;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import app.feed.topic.TopicType;
import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;
import app.topic.adapter.TopicEventAdapter;
import unnamed.MapLayerAnimatorListener;

/**
 * The map tab: the events, food and school layers over a map of Suzhou, one shown at a time. A tap lists the
 * events under it, shows a food's panel or opens a school's page. Its callbacks reach it through the static
 * accessors below.
 */
public class MapFragment extends Fragment implements MapPresenterView<MapIdsBridge> {
    /**
     * LatLngBounds.from takes north, east, south and west, so this spans about 30.75 to 32.05 N
     * and 119.9 to 121.35 E; it is handed to the map-ready callback.
     */
    private static final LatLngBounds SUZHOU = LatLngBounds.from(32.05, 121.35, 30.75, 119.9);

    /**
     * Set in onCreateView; setMapLayer uses it only when it is not null, since it may run first.
     */
    public View rootView;
    public MapIdsBridge presenter;
    public BaseQuickAdapter eventListAdapter;
    public ViewGroup eventListView;
    public View badFoodView;
    public BottomSheetBehavior<View> feedInfoBehavior;
    public MapView mapView;
    /**
     * Null until the map-ready callback stores it through setMapboxMap; moveCamera and
     * updateLabels need it.
     */
    public MapboxMap mapboxMap;
    /**
     * The screen rectangle that updateLabels queries; it is stored through setMapViewRectF.
     */
    public RectF mapViewRectF;
    /**
     * Null until onStyleLoaded; while it is null, setMapLayer only records the choice.
     */
    public Style style;
    /**
     * Set by addEventLayers and addLabelLayers; updateLabels writes into the labels source.
     */
    public GeoJsonSource eventsGeoSource;
    public GeoJsonSource labelsGeoSource;
    /**
     * Starts on the events layer, which onCreateView applies as far as it can before the map
     * exists.
     */
    public TopicType currentLayer = TopicType.EVENTS;

    /**
     * Creates the fragment without an arguments bundle; the presenter is given separately through
     * setPresenter.
     */
    public static MapFragment newInstance() {
        return new MapFragment();
    }

    public void setPresenter(MapIdsBridge presenter) {
        this.presenter = presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutIds.frag_map, container, false);
        mapView = rootView.findViewById(ViewIds.mapView);
        // The MapView must receive onCreate with the saved state before its other lifecycle calls
        // below.
        mapView.onCreate(savedInstanceState);
        RecyclerView list = rootView.findViewById(ViewIds.feedList);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list starts empty; taps on its rows go to TopicItemClickListener along with this
        // fragment.
        eventListAdapter = new TopicEventAdapter(new ArrayList<>());
        eventListAdapter.setOnItemClickListener(new TopicItemClickListener(this));
        list.setAdapter(eventListAdapter);
        eventListView = list;
        badFoodView = rootView.findViewById(ViewIds.badFood);
        feedInfoBehavior = BottomSheetBehavior.from(rootView.findViewById(ViewIds.feedsCard));
        rootView.findViewById(ViewIds.close_food_panel).setOnClickListener(new MapHideClickListener(this));
        rootView.findViewById(ViewIds.mapSearchButton).setOnClickListener(new MapSearchClickListener(this));
        // The layer button opens or closes the menu; each menu entry switches the layer and then
        // closes the menu again through chooseLayer.
        rootView.findViewById(ViewIds.currentMapLayer).setOnClickListener(v -> toggleLayerMenu());
        rootView.findViewById(ViewIds.mapEventLayer).setOnClickListener(v -> chooseLayer(TopicType.EVENTS));
        rootView.findViewById(ViewIds.mapFoodSafeLayer).setOnClickListener(v -> chooseLayer(TopicType.FOOD));
        rootView.findViewById(ViewIds.mapSchoolSafeLayer).setOnClickListener(v -> chooseLayer(TopicType.SCHOOL));
        mapView.addOnDidFinishRenderingMapListener(new MapCameraIdleCallback(this));
        // The map arrives later on a callback, which gets the Suzhou bounds along with this
        // fragment.
        mapView.getMapAsync(new MapReadyWithBoundsCallback(this, SUZHOU));
        // style is still null here, so this only records the layer and sets the button's text.
        setMapLayer(currentLayer);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        // On the way down the map is paused and stopped before the fragment's own calls, mirroring
        // onStart and onResume.
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        mapView.onStop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // The map is destroyed with the view rather than the fragment, because the next
        // onCreateView inflates and creates a new MapView.
        mapView.onDestroy();
        super.onDestroyView();
    }

    /**
     * Shows the layers of one subject and clears the panels of the last; before the style has loaded, the
     * style's listener applies the choice.
     */
    public void setMapLayer(TopicType mapLayer) {
        // Recorded before the style check, so that a later call made once the style is set can
        // apply it.
        currentLayer = mapLayer;
        if (rootView != null) {
            ((TextView) rootView.findViewById(ViewIds.currentMapLayer)).setText(mapLayer.toString());
        }
        if (style == null) {
            return;
        }
        // The events choice shows two layers, the event circles and their count labels; food and
        // schools have one layer each.
        showLayer("events", mapLayer == TopicType.EVENTS);
        showLayer("event-labels", mapLayer == TopicType.EVENTS);
        showLayer("food", mapLayer == TopicType.FOOD);
        showLayer("schools", mapLayer == TopicType.SCHOOL);
        // Hides the event list and the food panel left over from the previous layer's taps.
        eventListView.setVisibility(View.GONE);
        badFoodView.setVisibility(View.GONE);
        if (mapLayer == TopicType.EVENTS) {
            // The refresh is posted to run after the current frame rather than at once.
            mapView.post(new MapRefreshRunnable(this));
        }
    }

    private void showLayer(String layerId, boolean shown) {
        // The layer must already be in the style, since getLayer looks it up by id.
        style.getLayer(layerId).setProperties(visibility(shown ? Property.VISIBLE : Property.NONE));
    }

    private void chooseLayer(TopicType mapLayer) {
        setMapLayer(mapLayer);
        toggleLayerMenu();
    }

    /** Opens or closes the layer menu by animating its height; a closed menu is gone. */
    private void toggleLayerMenu() {
        LinearLayout menu = rootView.findViewById(ViewIds.mapLayerMenuLayout);
        ValueAnimator animator;
        if (menu.getVisibility() == View.VISIBLE) {
            // Closing shrinks the menu from its current height to 0, with LayerMenuHideListener
            // attached for the end of the animation.
            animator = ValueAnimator.ofInt(menu.getHeight(), 0);
            animator.addUpdateListener(new MapLayerAnimatorListener(1, this));
            animator.addListener(new LayerMenuHideListener(this));
        } else {
            // While the menu is gone it is measured without limits to learn its full height, then
            // it grows from 0 to that height. Its height is set to 0 before it becomes visible, so
            // it never shows at full size first.
            menu.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            animator = ValueAnimator.ofInt(0, menu.getMeasuredHeight());
            animator.addUpdateListener(new MapLayerAnimatorListener(0, this));
            menu.getLayoutParams().height = 0;
            menu.setVisibility(View.VISIBLE);
        }
        // Both directions take 200 ms.
        animator.setDuration(200);
        animator.start();
    }

    private FeatureCollection layerFeatures(int rawId) {
        try (InputStream in = getResources().openRawResource(rawId); Scanner scanner = new Scanner(in, "UTF-8")) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // file as one string; an empty resource makes next() throw.
            return FeatureCollection.fromJson(scanner.useDelimiter("\\A").next());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * These static accessors are how the separate listener and callback classes read and set the
     * fragment's fields.
     */
    public static View getRootView(MapFragment fragment) {
        return fragment.rootView;
    }

    public static TopicType getCurrentLayer(MapFragment fragment) {
        return fragment.currentLayer;
    }

    public static MapboxMap getMapboxMap(MapFragment fragment) {
        return fragment.mapboxMap;
    }

    public static void setMapboxMap(MapFragment fragment, MapboxMap mapboxMap) {
        fragment.mapboxMap = mapboxMap;
    }

    public static MapView getMapView(MapFragment fragment) {
        return fragment.mapView;
    }

    public static void setMapViewRectF(MapFragment fragment, RectF rect) {
        fragment.mapViewRectF = rect;
    }

    public static View getBadFoodView(MapFragment fragment) {
        return fragment.badFoodView;
    }

    public static ViewGroup getEventListView(MapFragment fragment) {
        return fragment.eventListView;
    }

    public static BottomSheetBehavior<View> getFeedInfoBehavior(MapFragment fragment) {
        return fragment.feedInfoBehavior;
    }

    public static GeoJsonSource getEventsGeoSource(MapFragment fragment) {
        return fragment.eventsGeoSource;
    }

    /** Moves to a chosen place at the zoom of the locate button. */
    public static void moveCamera(MapFragment fragment, double latitude, double longitude) {
        // Zoom 16, the same zoom the locate button uses.
        fragment.mapboxMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 16.0));
    }

    /**
     * Only stores the style; the layers are not shown until setMapLayer runs again.
     */
    public static void onStyleLoaded(MapFragment fragment, Style style) {
        fragment.style = style;
    }

    /** Follows the device position once the location permission is granted; the locate button goes back to it. */
    public static void setupLocation(MapFragment fragment, Style style) {
        // The same options go to both the permission callback and the locate button.
        LocationComponentActivationOptions options = LocationComponentActivationOptions.builder(fragment.getContext(), style).build();
        AndPermission.with(fragment).runtime().permission(Permission.ACCESS_FINE_LOCATION)
                .onGranted(new MapDataCallback<>(fragment, options)).start();
        // The locate button is wired even if the permission is never granted.
        fragment.rootView.findViewById(ViewIds.mapLocationButton).setOnClickListener(new MapFocusClickListener(fragment, options));
    }

    /** Events cluster while zoomed out; a cluster stands for its leaves. */
    public static void addEventLayers(MapFragment fragment, Style style) {
        // Points within 50 pixels of each other merge into clusters up to zoom 14; above that,
        // each event is drawn on its own. The layer id "events" is the one that setMapLayer and
        // updateLabels use.
        fragment.eventsGeoSource = new GeoJsonSource("events", fragment.layerFeatures(R.raw.map_events),
                new GeoJsonOptions().withCluster(true).withClusterMaxZoom(14).withClusterRadius(50));
        style.addSource(fragment.eventsGeoSource);
        style.addLayer(new CircleLayer("events", "events")
                .withProperties(circleColor(Color.rgb(245, 166, 35)), circleRadius(14f)));
    }

    public static void addLabelLayers(MapFragment fragment, Style style) {
        // Starts empty; updateLabels fills it after each render.
        fragment.labelsGeoSource = new GeoJsonSource("event-labels", FeatureCollection.fromFeatures(new ArrayList<>()));
        style.addSource(fragment.labelsGeoSource);
        // Each label shows the feature's "label" property, which updateLabels sets.
        style.addLayer(new SymbolLayer("event-labels", "event-labels")
                .withProperties(textField("{label}"), textSize(12f), textColor(Color.WHITE)));
    }

    public static void addSchoolLayers(MapFragment fragment, Style style) {
        // The school and food sources are not kept in fields and are not clustered.
        style.addSource(new GeoJsonSource("schools", fragment.layerFeatures(R.raw.map_schools)));
        style.addLayer(new CircleLayer("schools", "schools")
                .withProperties(circleColor(Color.rgb(67, 160, 71)), circleRadius(10f)));
    }

    public static void addFoodLayers(MapFragment fragment, Style style) {
        style.addSource(new GeoJsonSource("food", fragment.layerFeatures(R.raw.map_food)));
        style.addLayer(new CircleLayer("food", "food")
                .withProperties(circleColor(Color.rgb(229, 57, 53)), circleRadius(10f)));
    }

    /** Labels each event point and cluster in view with the number of events it stands for. */
    public static void updateLabels(MapFragment fragment) {
        List<Feature> labels = new ArrayList<>();
        // Only event features drawn inside mapViewRectF are labelled, so points off screen get
        // none.
        for (Feature shown : fragment.mapboxMap.queryRenderedFeatures(fragment.mapViewRectF, "events")) {
            // The properties are deep-copied so that adding the label does not change the rendered
            // feature.
            Feature label = Feature.fromGeometry(shown.geometry(), shown.properties().deepCopy());
            // A cluster shows its abbreviated count, so 12 events read "12" and 1200 read "1.2k";
            // a single event reads "1".
            label.addStringProperty("label", shown.hasProperty("point_count") ? shown.getStringProperty("point_count_abbreviated") : "1");
            labels.add(label);
        }
        // Replaces the whole label set on each call, so labels for points that have left the view
        // disappear.
        fragment.labelsGeoSource.setGeoJson(FeatureCollection.fromFeatures(labels));
    }
}
