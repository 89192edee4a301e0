/*
 * Robolectric tests for the food-safety and vegetable-price screens against the replacement
 * server. The food detail for feed f3 is opened through a CC call to the topic component, its
 * intent is taken with nextActivity, and it is built into a FeedDetailActivity. From there the
 * tests check the unqualified-food list, the linked list of qualified foods by class, and that
 * both screens still show their lists after being recreated. The vegetable-price test starts from
 * NavigationActivity and follows the headline through to a WebViewActivity. The layout helper
 * gives lists a fixed size so their rows are bound before they are read.
 */
package com.mitatro.sufeeds.component_topic;

import static com.mitatro.sufeeds.TestApp.await;
import static com.mitatro.sufeeds.TestApp.nextActivity;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.billy.cc.core.component.CC;
import com.kunminx.linkage.LinkageRecyclerView;
import com.mitatro.baselib.base.WebViewActivity;
import com.mitatro.sufeeds.TestApp;
import com.mitatro.sufeeds.component_navigation.module.navigation.NavigationActivity;
import com.mitatro.sufeeds.component_navigation.module.vegetable.VegetablePriceActivity;
import com.mitatro.sufeeds.component_topic.module.feeddetail.FeedDetailActivity;
import com.mitatro.sufeeds.component_topic.module.food.FoodSafetyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import app.navigation.ViewIds;
import app.resources.IdRes;
import app.topic.foodsafety.QualifiedFoodFragment;
import app.topic.foodsafety.UnqualifiedFoodFragment;
import app.ui.resource.ids.ResourceIds;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class FoodJobsTest {
    private ReplacementServer server;

    @Before
    public void setUp() {
        server = TestApp.server();
    }

    /** Opens the food-safety feed's detail as the map's event list does, through the topic component. */
    private FeedDetailActivity openFoodDetail() {
        return foodDetail().get();
    }

    /**
     * The component call with action_go_feed_detail and feed_type FOOD starts the detail activity.
     * Its recorded intent is then built through setup. The controller is returned so that tests
     * can recreate the activity.
     */
    private ActivityController<FeedDetailActivity> foodDetail() {
        CC.obtainBuilder("component.topic").setContext(RuntimeEnvironment.getApplication())
                .setActionName("action_go_feed_detail").addParam("feed_id", "f3").addParam("feed_type", "FOOD")
                .build().call();
        return Robolectric.buildActivity(FeedDetailActivity.class, nextActivity()).setup();
    }

    private static void layout(View view, int height) {
        // Width is fixed at 480 and height set per call, so the list binds only the rows that fit.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, height);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void foodDetailListsUnqualifiedFoods() {
        UnqualifiedFoodFragment foods = (UnqualifiedFoodFragment) openFoodDetail().getSupportFragmentManager()
                .findFragmentById(ResourceIds.expand_content);
        // The adapter is set only after the list has loaded, so the rows are read after this wait.
        await(() -> foods.adapter != null);
        // An 800-pixel height makes at least the first row a child of the list.
        layout(foods.recyclerView, 800);
        View row = foods.recyclerView.getChildAt(0);
        assertEquals("散装花生", text(row, ResourceIds.foodname));
        assertEquals("某粮油店", text(row, ResourceIds.company));
        assertEquals("2026-11-28", text(row, ResourceIds.date));
        assertEquals("散装", text(row, ResourceIds.specification));
        // Image paths must be resolved into the server's file URLs.
        assertEquals(server.fileUrl("food1.png"), foods.adapter.getItem(0).getImg());
    }

    @Test
    public void qualifiedFoodsAreLinkedByClass() {
        // The safe_food control on the food detail opens the qualified-food screen.
        openFoodDetail().findViewById(ResourceIds.safe_food).performClick();
        Intent intent = nextActivity();
        assertEquals(FoodSafetyActivity.class.getName(), intent.getComponent().getClassName());
        FoodSafetyActivity screen = Robolectric.buildActivity(FoodSafetyActivity.class, intent).setup().get();
        LinkageRecyclerView linkage = ((QualifiedFoodFragment) screen.getSupportFragmentManager()
                .findFragmentById(IdRes.act_main_content)).linkageRecyclerView;
        // The primary adapter exists only once the grouped data has loaded.
        await(() -> linkage.primaryAdapter != null);
        // A 100-pixel height keeps only a few secondary rows laid out, so the scroll after the
        // group tap below shows in the first visible position.
        layout(linkage, 100);
        assertEquals(Arrays.asList("粮油", "蔬菜"), linkage.primaryAdapter.groupNames);
        // With the first group selected, secondary child 1 is its first food, and the sticky
        // header names that group.
        assertEquals("大米", text(linkage.secondaryRecyclerView.getChildAt(1), ResourceIds.foodname));
        assertEquals("粮油", linkage.headerView.getText().toString());

        // Tapping primary group 1 must scroll the secondary list so that position 2 is first,
        // switch the header to the second group and mark that group selected.
        linkage.primaryRecyclerView.getChildAt(1).performClick();
        layout(linkage, 100);
        assertEquals(2, linkage.secondaryLayoutManager.findFirstVisibleItemPosition());
        assertEquals("蔬菜", linkage.headerView.getText().toString());
        assertEquals(1, linkage.primaryAdapter.selectedPosition);
    }

    @Test
    public void foodScreensKeepTheirListWhenRecreated() {
        // recreate destroys and rebuilds the activity, so the unqualified-food list must load
        // again or be kept in the new instance.
        FeedDetailActivity detail = foodDetail().recreate().get();
        UnqualifiedFoodFragment foods = (UnqualifiedFoodFragment) detail.getSupportFragmentManager()
                .findFragmentById(ResourceIds.expand_content);
        await(() -> foods.adapter != null);
        assertEquals("散装花生", foods.adapter.getItem(0).getFoodName());

        detail.findViewById(ResourceIds.safe_food).performClick();
        // The qualified-food screen is recreated the same way, and its groups must come back in
        // the same order.
        FoodSafetyActivity screen = Robolectric.buildActivity(FoodSafetyActivity.class, nextActivity()).setup().recreate().get();
        LinkageRecyclerView linkage = ((QualifiedFoodFragment) screen.getSupportFragmentManager()
                .findFragmentById(IdRes.act_main_content)).linkageRecyclerView;
        await(() -> linkage.primaryAdapter != null);
        assertEquals(Arrays.asList("粮油", "蔬菜"), linkage.primaryAdapter.groupNames);
    }

    @Test
    public void vegetablePricesShowDateHeadlineAndPage() {
        // The vegetable-price entry is reached from the home navigation screen, as a user would
        // reach it.
        NavigationActivity home = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        home.findViewById(ViewIds.vegetable_price).performClick();
        Intent intent = nextActivity();
        assertEquals(VegetablePriceActivity.class.getName(), intent.getComponent().getClassName());
        VegetablePriceActivity prices = Robolectric.buildActivity(VegetablePriceActivity.class, intent).setup().get();
        TextView date = prices.findViewById(ViewIds.date);
        TextView title = prices.findViewById(ViewIds.news_title);
        // Date and headline fill in after their loads, so the wait covers both before anything is
        // checked.
        await(() -> date.length() > 0 && title.length() > 0);
        assertEquals("数据更新至 2026-12-01", date.getText().toString());
        assertEquals("本周蔬菜价格小幅回落", title.getText().toString());
        assertEquals("苏州市发改委", ((TextView) prices.findViewById(ViewIds.news_source)).getText().toString());
        // The WebView shadow records the last URL loaded into the page's embedded price view.
        assertEquals("https://prices.example/static/app/index.html#/todayprice",
                shadowOf((WebView) prices.findViewById(ViewIds.web_vegetable)).getLastLoadedUrl());

        // go_detail opens the headline in a WebViewActivity, which must load the news page file
        // from the server.
        prices.findViewById(ViewIds.go_detail).performClick();
        Intent web = nextActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        assertEquals(server.fileUrl("vege-news-2.html"), shadowOf(page.webView).getLastLoadedUrl());
    }
}
