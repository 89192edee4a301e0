/*
 * Drives the map tab of NavigationActivity under Robolectric. Each test starts the server through
 * TestApp.server(), grants fine location and builds the activity, then calls map() to wait until
 * the Mapbox style is loaded and a last known location exists before it touches the map. A tap is
 * made by projecting a LatLng to screen pixels and sending a down/up pair to the MapView, so where
 * it lands depends on the camera at that moment. Answers that arrive later are polled with
 * TestApp.await, and started activities are read back with nextActivity.
 */
package com.mitatro.component_map;

import static com.mitatro.sufeeds.TestApp.await;
import static com.mitatro.sufeeds.TestApp.nextActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.PointF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mitatro.baselib.base.WebViewActivity;
import com.mitatro.sufeeds.TestApp;
import com.mitatro.sufeeds.component_navigation.module.navigation.NavigationActivity;
import com.mitatro.sufeeds.component_topic.module.feeddetail.FeedDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

import app.feed.topic.TopicType;
import app.map.feeds.MapFragment;
import app.navigation.ViewIds;
import app.topic.home.HomeFragment;

@RunWith(RobolectricTestRunner.class)
public class MapJobsTest {
    /**
     * Rebuilt before every test, so no fragment or layer state carries over from one test to the
     * next.
     */
    private NavigationActivity home;

    @Before
    public void setUp() {
        TestApp.server();
        Application app = RuntimeEnvironment.getApplication();
        // map() waits for the location component to report a last known location, so the
        // permission is granted before setup() runs the activity's lifecycle.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        home = Robolectric.buildActivity(NavigationActivity.class).setup().get();
    }

    /** The map tab's fragment, once its layers are in and the camera follows the device. */
    private MapFragment map() {
        MapFragment map = (MapFragment) home.mapFragment;
        // await runs the main looper between checks and gives up with an AssertionError after 400
        // tries spaced 25 ms apart.
        await(() -> map.style != null && map.mapboxMap.getLocationComponent().getLastKnownLocation() != null);
        return map;
    }

    private void tap(MapFragment map, double lat, double lng) {
        // The projection uses the current camera, so the same coordinates hit different features
        // at a different zoom or centre.
        PointF at = map.mapboxMap.getProjection().toScreenLocation(new LatLng(lat, lng));
        long now = SystemClock.uptimeMillis();
        // Down and up share one position and are 50 ms apart with no move between them, so the map
        // reads a single tap rather than a drag.
        map.mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.x, at.y, 0));
        map.mapView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.x, at.y, 0));
    }

    private String text(View root, int id) {
        // Throws ClassCastException if the id is not a TextView, and NullPointerException if no
        // such view exists under root.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void eventsLayerTapListsFeedsAndOpensDetail() throws Exception {
        home.navigationView.setSelectedItemId(ViewIds.menu_navigation_map);
        MapFragment map = map();
        // Choosing the map from the bottom navigation opens it on the events layer.
        assertEquals(TopicType.EVENTS, map.currentLayer);
        assertEquals("身边事", text(map.rootView, app.res.ids.ViewIds.currentMapLayer));

        // f1 and f2 lie close together: at the start zoom they form one cluster, and a tap lists both.
        tap(map, 31.3165, 120.6730);
        await(() -> map.eventListAdapter.getData().size() == 2);
        assertEquals(View.VISIBLE, map.eventListView.getVisibility());
        RecyclerView list = (RecyclerView) map.eventListView;
        // A RecyclerView creates its rows only when measured and laid out, and nothing does that
        // in this test; a 480 by 2000 pixel box is tall enough for both rows to exist as children
        // 0 and 1.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        View row = list.getChildAt(0);
        assertEquals("金鸡湖步道今日开放", text(row, app.res.ids.ViewIds.feed_title));
        assertEquals("苏州身边事", text(row, app.res.ids.ViewIds.topic_name));
        assertEquals("地铁5号线早高峰加开列车", text(list.getChildAt(1), app.res.ids.ViewIds.feed_title));
        // The frames rendered so far have left one scale listener on the map, not one each.
        Field scaleListeners = MapboxMap.class.getDeclaredField("scaleListeners");
        scaleListeners.setAccessible(true);
        assertEquals(1, ((List<?>) scaleListeners.get(map.mapboxMap)).size());

        row.performClick();
        Intent detail = nextActivity();
        assertEquals(FeedDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The clicked row is child 0, the first feed listed, so its id is expected in the extra.
        assertEquals("f1", detail.getStringExtra("feed_id"));
    }

    @Test
    public void subjectMapsSwitchLayersAndLocateCentres() {
        HomeFragment homeTab = (HomeFragment) home.homeFragment;
        homeTab.getView().findViewById(ViewIds.food_map).performClick();
        assertTrue(home.currentFragment instanceof MapFragment);
        MapFragment map = map();
        assertEquals(TopicType.FOOD, map.currentLayer);

        // The events under the food point are hidden now: the tap shows the food's panel only.
        tap(map, 31.3050, 120.6120);
        View panel = map.badFoodView;
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals("散装花生", text(panel, app.res.ids.ViewIds.foodname));
        assertEquals("某粮油店", text(panel, app.res.ids.ViewIds.company));
        assertEquals("不合格项目: 黄曲霉毒素B1", text(panel, app.res.ids.ViewIds.reason));
        map.rootView.findViewById(app.res.ids.ViewIds.close_food_panel).performClick();
        // Closing sets the panel to GONE, not INVISIBLE.
        assertEquals(View.GONE, panel.getVisibility());

        // The layer changes on the same fragment instance, so the map reference taken above stays
        // valid.
        home.openSubjectMap(TopicType.SCHOOL);
        assertEquals("学区教育", text(map.rootView, app.res.ids.ViewIds.currentMapLayer));
        tap(map, 31.3180, 120.6250);
        Intent school = nextActivity();
        assertEquals(WebViewActivity.class.getName(), school.getComponent().getClassName());
        assertEquals("平江实验学校", school.getStringExtra("extra_title"));
        // Only the end of the URL is checked, so the assertion does not depend on the host part.
        assertTrue(school.getStringExtra("extra_web_url").endsWith("SchoolDetail?schCode=3205080001"));

        map.rootView.findViewById(app.res.ids.ViewIds.mapLocationButton).performClick();
        CameraPosition camera = map.mapboxMap.getCameraPosition();
        assertEquals(31.3116, camera.target.getLatitude(), 1e-6);
        assertEquals(120.6195, camera.target.getLongitude(), 1e-6);
        // The location button recentres on the device's position at zoom 16, within 1e-6.
        assertEquals(16.0, camera.zoom, 1e-6);
    }

    @Test
    public void searchButtonMovesToThePlace() {
        home.navigationView.setSelectedItemId(ViewIds.menu_navigation_map);
        MapFragment map = map();
        map.getView().findViewById(app.res.ids.ViewIds.mapSearchButton).performClick();
        Intent intent = nextActivity();
        // Robolectric records started activities but does not run them, so the search screen is
        // built from the captured intent.
        component_search.module.mapSearch.MapSearchActivity search = Robolectric
                .buildActivity(component_search.module.mapSearch.MapSearchActivity.class, intent).setup().get();
        app.map.search.MapSearchFragment fragment = (app.map.search.MapSearchFragment) search.getSupportFragmentManager()
                .findFragmentById(app.common.search.res.Ids.search_content);
        fragment.searchInput.setText("拙政园");
        // Deleting a character leaves the clear button while text remains.
        fragment.searchInput.getText().delete(2, 3);
        assertEquals(View.VISIBLE, fragment.getView().findViewById(core.module.resource.R.id.searchInputClear).getVisibility());
        // Restores the full place name before the search is sent.
        fragment.searchInput.append("园");
        fragment.searchInput.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        await(() -> fragment.searchListAdapter.getData().size() == 1);
        // Calls the adapter's click listener for position 0 directly, so no row needs to be laid
        // out.
        fragment.searchListAdapter.getOnItemClickListener().onItemClick(fragment.searchListAdapter, fragment.getView(), 0);
        // The search button's text changing to the chosen place marks that the result reached the
        // map; the camera is then checked within 0.01 degrees.
        await(() -> "拙政园".equals(text(map.getView(), app.res.ids.ViewIds.mapSearchButton)));
        LatLng target = map.mapboxMap.getCameraPosition().target;
        assertEquals(31.32, target.getLatitude(), 0.01);
        assertEquals(120.62, target.getLongitude(), 0.01);
    }
}
