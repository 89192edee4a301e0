/*
 * Tests the bus component: the nearby station list, the search screen with its history, a route's
 * stops and buses with once-a-minute polling, and a station's lines. setUp clears the fields of
 * the DatabaseInitializer singleton so no location or detail from an earlier test is reused, then
 * calls the component's action and keeps the intent it starts for openNearby. Tests that swap
 * RxJava schedulers for a TestScheduler to control time or hold replies rely on tearDown to reset
 * those hooks. Rows are read by laying lists out tall enough that every row has a view holder.
 */
package com.mitatro.sufeeds.component_bus;

import static com.mitatro.sufeeds.TestApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.billy.cc.core.component.CC;
import com.mitatro.sufeeds.TestApp;
import com.mitatro.sufeeds.component_bus.module.goout.buscoming.NearbyStationActivity;
import com.mitatro.sufeeds.component_bus.module.goout.buscoming.TrafficSearchActivity;
import com.mitatro.sufeeds.component_bus.module.goout.buscoming.route.RouteDetailActivity;
import com.mitatro.sufeeds.component_bus.module.goout.buscoming.station.StationDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.bus.ViewIds;
import app.bus.api.DatabaseInitializer;
import app.bus.db.BusStopItem;
import app.bus.model.BusStation;
import app.route.detail.RouteDetailFragment;
import app.route.detail.RouteDetailPresenter;
import app.route.list.NearbyStationFragment;
import app.route.list.SearchFragment;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import server.ReplacementServer;
import station.detail.StationDetailFragment;

@RunWith(RobolectricTestRunner.class)
public class BusJobsTest {
    private Application app;
    /**
     * The intent the component started in setUp; openNearby builds the nearby screen from it.
     */
    private Intent busIntent;

    @Before
    public void setUp() {
        TestApp.server();
        app = RuntimeEnvironment.getApplication();
        DatabaseInitializer bus = DatabaseInitializer.INSTANCE;
        // With initialized false the component call below sets up location and the history
        // database again.
        bus.initialized = false;
        bus.lastLocation = null;
        bus.lineDetail = null;
        bus.stationDetail = null;
        // As the home screen's 车来啦 does: the component sets up location and the history database.
        CC.obtainBuilder("component.bus").setContext(app).setActionName("action_go_bus").build().call();
        busIntent = TestApp.nextActivity();
    }

    @After
    public void tearDown() {
        // Removes the scheduler handlers set by the route and station tests; a TestScheduler left
        // in place would hold later work until it is advanced.
        RxJavaPlugins.reset();
    }

    /**
     * A height of 20000 pixels lays out every row of the lists in these tests; a row outside it
     * would give a null holder and a NullPointerException.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View view = row(list, i).findViewById(id);
            // Rows of a different kind may lack the id, and give null instead of failing.
            texts.add(view == null ? null : ((TextView) view).getText().toString());
        }
        return texts;
    }

    private NearbyStationFragment openNearby() {
        NearbyStationActivity activity = Robolectric.buildActivity(NearbyStationActivity.class, busIntent).setup().get();
        assertEquals("车来啦", activity.getSupportActionBar().getTitle());
        // The search menu and the result from the search screen both go through this fragment.
        return (NearbyStationFragment) activity.getSupportFragmentManager().findFragmentById(ViewIds.act_main_content);
    }

    /**
     * A station can be listed before its lines are set, so a non-empty list alone is not enough;
     * every station's lines must be non-null.
     */
    private static boolean linesLoaded(NearbyStationFragment fragment) {
        return fragment.adapter != null && !fragment.adapter.getData().isEmpty()
                && fragment.adapter.getData().stream().allMatch(station -> ((BusStation) station).lines != null);
    }

    @Test
    public void nearbyStationsListTheirLinesAndOpenARoute() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        NearbyStationFragment fragment = openNearby();
        await(() -> linesLoaded(fragment));
        List<String> names = texts(fragment.recyclerView, ViewIds.nearby_station_name);
        assertEquals("察院场", names.get(0));
        assertEquals("乐桥", names.get(1));
        View first = row(fragment.recyclerView, 0);
        // Nearby distances are shown in whole metres.
        assertEquals("215m", text(first, ViewIds.nearby_station_distance));
        assertEquals("人民路", text(first, ViewIds.road_name));
        ViewGroup chips = first.findViewById(ViewIds.line_content);
        assertEquals("1路", ((TextView) chips.getChildAt(0)).getText());
        assertEquals("2路", ((TextView) chips.getChildAt(1)).getText());
        // The row is found by name, since only the first two positions are asserted; a missing
        // name gives -1 and a null holder.
        ViewGroup noLines = row(fragment.recyclerView, names.indexOf("十梓街")).findViewById(ViewIds.line_content);
        assertEquals("暂无线路信息", ((TextView) noLines.getChildAt(0)).getText());

        // A tap shows the lines with how far the next bus is: line 1 has one a stop away, line 2 none.
        first.findViewById(ViewIds.group).performClick();
        // A sequence above 0 on the first station's first line marks that the arrival answer has
        // been applied.
        await(() -> ((BusStation) fragment.adapter.getData().get(0)).lines.get(0).sequence > 0);
        ViewGroup lines = row(fragment.recyclerView, 0).findViewById(ViewIds.route_detail);
        assertEquals(View.VISIBLE, lines.getVisibility());
        assertEquals("开往 苏州大学", text(lines.getChildAt(0), ViewIds.direction));
        assertEquals("1站", text(lines.getChildAt(0), ViewIds.nearest_distance));
        assertEquals("暂无信息", text(lines.getChildAt(1), ViewIds.nearest_distance));

        // The line row is driven by a bare ACTION_UP rather than performClick; the test expects
        // that alone to open the route.
        lines.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        Intent route = TestApp.nextActivity();
        assertEquals(RouteDetailActivity.class.getName(), route.getComponent().getClassName());
        assertEquals("l1", route.getStringExtra("search_id"));
        assertEquals("common_bus_line", route.getStringExtra("search_type"));
    }

    @Test
    public void withoutLocationPermissionTheNearbyListSaysWhy() {
        // No permission is granted here, so the list must stay without an adapter and a toast must
        // say why.
        NearbyStationFragment fragment = openNearby();
        // await returns the first non-null toast text.
        assertEquals("缺少定位权限", await(ShadowToast::getTextOfLatestToast));
        assertEquals(null, fragment.adapter);
    }

    @Test
    public void searchKeepsHistoryAndOpensOrReturnsWhatWasTapped() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        NearbyStationFragment nearby = openNearby();
        await(() -> linesLoaded(nearby));
        ShadowActivity nearbyShadow = shadowOf(nearby.requireActivity());
        nearbyShadow.clickMenuItem(ViewIds.action_search);
        // The search is started for a result, so it is read with getNextStartedActivityForResult
        // and its result is handed back by hand at the end.
        ShadowActivity.IntentForResult forResult = nearbyShadow.getNextStartedActivityForResult();
        assertEquals(TrafficSearchActivity.class.getName(), forResult.intent.getComponent().getClassName());
        TrafficSearchActivity activity = Robolectric.buildActivity(TrafficSearchActivity.class, forResult.intent).setup().get();
        SearchFragment search = (SearchFragment) activity.getSupportFragmentManager().findFragmentById(ViewIds.act_main_content);
        View start = search.getView().findViewById(ViewIds.frag_search_start);

        start.performClick();
        // An empty box gives a toast and no request.
        assertEquals("请输入查询内容", ShadowToast.getTextOfLatestToast());
        search.inputEdit.setText("xyz");
        start.performClick();
        // The supplier returns the text only when the latest toast matches and null otherwise, so
        // await keeps polling until it appears or times out.
        assertEquals("未查询到相关线路、站点", await(() -> "未查询到相关线路、站点".equals(ShadowToast.getTextOfLatestToast()) ? "未查询到相关线路、站点" : null));
        // A search that fails hides the loading and says why.
        ReplacementServer server = TestApp.server();
        // put returns the handler it replaced, which the finally block puts back so later steps
        // get normal search answers.
        ReplacementServer.Endpoint searchEndpoint = server.endpoints.put("poi_combine_search", request -> ReplacementServer.fail("服务繁忙"));
        try {
            start.performClick();
            await(() -> "服务繁忙".equals(ShadowToast.getTextOfLatestToast()));
            // After a failed search the loading dialog must be hidden.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            server.endpoints.put("poi_combine_search", searchEndpoint);
        }

        // Typing lists stations, lines and places after a pause; a tap saves the row, once, and opens it.
        search.inputEdit.setText("观前");
        await(() -> search.adapter.getData().size() == 2);
        assertEquals(List.of("观前街东", "观前街"), texts(search.resultList, ViewIds.list_item_search_title));
        assertEquals(List.of("临顿路", "姑苏区观前街"), texts(search.resultList, ViewIds.list_item_search_describe));
        // Tapped twice, so the history checked below must hold this row once.
        row(search.resultList, 0).performClick();
        row(search.resultList, 0).performClick();
        Intent station = shadowOf(activity).getNextStartedActivity();
        assertEquals(StationDetailActivity.class.getName(), station.getComponent().getClassName());
        assertEquals("c3", station.getStringExtra("search_id"));
        assertEquals("common_bus_station", station.getStringExtra("search_type"));
        search.inputEdit.setText("1");
        // Each title in the list is compared, since the order of the two results matters.
        await(() -> texts(search.resultList, ViewIds.list_item_search_title).equals(List.of("游1", "1")));
        row(search.resultList, 0).performClick();
        assertEquals(RouteDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // An empty box shows the history, newest first; 清除历史 empties it.
        search.getView().findViewById(ViewIds.frag_search_clear_input).performClick();
        await(() -> search.showingHistory);
        // 游1 was tapped after 观前街东, so it comes first; the duplicate tap added no second entry.
        assertEquals(List.of("游1", "观前街东"), texts(search.resultList, ViewIds.list_item_search_title));
        assertEquals(View.VISIBLE, search.clearHistoryButton.getVisibility());
        search.clearHistoryButton.performClick();
        assertTrue(search.adapter.getData().isEmpty());
        List<List<BusStopItem>> stored = new ArrayList<>();
        // stored is read right after this call, so the test needs onSuccess to run before
        // loadHistory returns; a failure leaves stored empty and get(0) throws.
        DatabaseInitializer.INSTANCE.loadHistory(new e.x.a.api.ResultListener<List<BusStopItem>>() {
            @Override
            public void onSuccess(List<BusStopItem> items) {
                stored.add(items);
            }

            @Override
            public void onFailure(String message) {
            }
        });
        assertTrue(stored.get(0).isEmpty());

        // A place goes back to the station list, which reloads around it.
        search.inputEdit.setText("博物馆");
        await(() -> !search.showingHistory && search.adapter.getData().size() == 1);
        row(search.resultList, 0).performClick();
        assertTrue(activity.isFinishing());
        // Robolectric does not deliver activity results by itself, so the search screen's result
        // code and intent are passed to the nearby screen here.
        nearbyShadow.receiveResult(forResult.intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        // The list reloads around the chosen place, so its nearest station becomes the first row.
        await(() -> "观前街东".equals(((BusStation) nearby.adapter.getData().get(0)).name));
    }

    @Test
    public void routeShowsItsStopsAndTheBusesOnTheWayAndPolls() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        TestScheduler clock = new TestScheduler();
        // Polling then runs on the test clock, which moves only when advanceTimeBy is called.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        Intent intent = new Intent(app, RouteDetailActivity.class).putExtra("search_id", "l1")
                .putExtra("search_type", "common_bus_line").putExtra("search_title", "1");
        RouteDetailActivity activity = Robolectric.buildActivity(RouteDetailActivity.class, intent).setup().get();
        RouteDetailFragment route = activity.contentFragment;
        await(() -> !route.adapter.getData().isEmpty());
        assertEquals("1", activity.toolbarTitle.getText().toString());
        assertEquals("苏州火车站", route.startPointView.getText().toString());
        assertEquals("苏州大学", route.endPointView.getText().toString());
        assertEquals("05:30", route.startTimeView.getText().toString());
        assertEquals("22:30", route.endTimeView.getText().toString());
        // Each stop is followed by the buses that left it; the stop nearest to the user shows those on the way.
        assertEquals(List.of("苏州火车站", "苏E10001", "察院场", "苏E10002", "乐桥", "临顿路南", "苏州大学"), names(route));
        View near = row(route.routeList, 2);
        assertEquals("共有1辆车在途中", text(near, ViewIds.include_bus_location_des));
        assertEquals("1站", text(near, ViewIds.include_bus_location_num_1));
        assertEquals("第1辆车", text(near, ViewIds.include_bus_location_time_1));
        assertEquals("进站时间：08:05", text(near, ViewIds.list_item_route_in_station_time));
        assertEquals("进站时间：08:01", text(row(route.routeList, 0), ViewIds.list_item_route_vehicle_arrive_time));

        // Once a minute the route is fetched again.
        List<?> shown = route.adapter.getData();
        clock.advanceTimeBy(1, TimeUnit.MINUTES);
        await(() -> route.adapter.getData() != shown);

        // A stop's 查看 asks again from that stop; a stop opens the station.
        row(route.routeList, 6).findViewById(ViewIds.list_item_route_station_unfold).performClick();
        // scrollPosition reaching 6 marks that the answer for the last stop has been applied.
        await(() -> ((RouteDetailPresenter) route.presenter).scrollPosition == 6);
        View last = row(route.routeList, 6);
        assertEquals("共有2辆车在途中", text(last, ViewIds.include_bus_location_des));
        assertEquals("3站", text(last, ViewIds.include_bus_location_num_1));
        assertEquals("4站", text(last, ViewIds.include_bus_location_num_2));
        // Row 2 is 察院场, whose station id is c2.
        row(route.routeList, 2).performClick();
        Intent station = TestApp.nextActivity();
        assertEquals(StationDetailActivity.class.getName(), station.getComponent().getClassName());
        assertEquals("c2", station.getStringExtra("search_id"));
        assertEquals("common_bus_station", station.getStringExtra("search_type"));

        // Asked again from 察院场, its row shows one bus and not the second that row 6 showed.
        row(route.routeList, 2).findViewById(ViewIds.list_item_route_station_unfold).performClick();
        await(() -> ((RouteDetailPresenter) route.presenter).scrollPosition == 2);
        near = row(route.routeList, 2);
        assertEquals("共有1辆车在途中", text(near, ViewIds.include_bus_location_des));
        // isShown is false if the view or any parent is not visible, so the second bus slot must
        // be hidden.
        assertFalse(near.findViewById(ViewIds.include_bus_location_layout_2).isShown());
    }

    /**
     * Walks every adapter position, laying the list out each time through row.
     */
    private static List<String> names(RouteDetailFragment route) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < route.adapter.getItemCount(); i++) {
            View view = row(route.routeList, i);
            TextView name = view.findViewById(ViewIds.list_item_route_point_name);
            names.add(name != null ? name.getText().toString() : text(view, ViewIds.list_item_route_vehicle_des));
        }
        return names;
    }

    private StationDetailFragment openStation(String id, String type, String title) {
        Intent intent = new Intent(app, StationDetailActivity.class).putExtra("search_id", id)
                .putExtra("search_type", type).putExtra("search_title", title);
        StationDetailActivity activity = Robolectric.buildActivity(StationDetailActivity.class, intent).setup().get();
        StationDetailFragment station = activity.contentFragment;
        // Row 0 holds the station's address, so more than one item means at least one line has
        // arrived.
        await(() -> station.adapter.getItemCount() > 1);
        return station;
    }

    @Test
    public void stationShowsItsLinesWithTheNextBusAndOpensThem() {
        StationDetailFragment station = openStation("c2", "common_bus_station", "察院场");
        // Arrival text comes later than the line list, so the wait is on row 1's distance text.
        await(() -> text(row(station.busListView, 1), ViewIds.list_item_station_bus_distance).startsWith("车辆还有"));
        assertEquals("察院场", station.nameView.getText().toString());
        // No location permission is granted in this test, so no straight-line distance can be
        // shown.
        assertEquals("暂无直线距离", station.distanceView.getText().toString());
        assertEquals("人民路", station.describeView.getText().toString());
        assertEquals("人民路", text(row(station.busListView, 0), ViewIds.list_item_station_address));
        assertEquals("车辆还有1站到达", text(row(station.busListView, 1), ViewIds.list_item_station_bus_distance));
        assertEquals("暂无车辆到站信息", text(row(station.busListView, 2), ViewIds.list_item_station_bus_distance));

        row(station.busListView, 1).performClick();
        Intent route = TestApp.nextActivity();
        assertEquals(RouteDetailActivity.class.getName(), route.getComponent().getClassName());
        assertEquals("l1", route.getStringExtra("search_id"));
        assertEquals("1", route.getStringExtra("search_title"));
    }

    @Test
    public void aStationLeftBeforeItsReplyLeavesTheNextStationItsOwn() {
        Intent intent = new Intent(app, StationDetailActivity.class).putExtra("search_id", "c2")
                .putExtra("search_type", "common_bus_station").putExtra("search_title", "察院场");
        // The reply is held until the screen is left.
        TestScheduler network = new TestScheduler();
        // Every IO call then waits on this scheduler, holding the reply for c2 until
        // triggerActions.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> network);
        ActivityController<StationDetailActivity> left = Robolectric.buildActivity(StationDetailActivity.class, intent).setup().pause();
        // Reset before the reply is released, so the station opened below uses the normal IO
        // scheduler.
        RxJavaPlugins.reset();
        network.triggerActions();
        await(() -> left.get().contentFragment.adapter.getItemCount() > 1);
        // After the late reply for c2 has been applied, a newly opened station must still show its
        // own name.
        assertEquals("平江路", openStation("m1", "micro_bus_station", "平江路").nameView.getText().toString());
    }

    @Test
    public void microLinesCountMetresAndTheLocatedPositionGivesTheDistance() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        NearbyStationFragment nearby = openNearby();
        // Opening the nearby list first gives a located position, from which the station's
        // straight-line distance is worked out.
        await(() -> linesLoaded(nearby));
        StationDetailFragment station = openStation("m1", "micro_bus_station", "平江路");
        assertEquals("直线距离：1.34km", station.distanceView.getText().toString());
        assertEquals("游1", text(row(station.busListView, 1), ViewIds.list_item_station_bus_title));
        await(() -> text(row(station.busListView, 1), ViewIds.list_item_station_bus_distance).startsWith("车辆还有"));
        // Micro bus lines count the distance to the next bus in metres rather than in stops.
        assertEquals("车辆还有550米到达", text(row(station.busListView, 1), ViewIds.list_item_station_bus_distance));
    }
}
