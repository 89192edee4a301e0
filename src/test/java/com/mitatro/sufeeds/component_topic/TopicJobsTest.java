/*
 * Robolectric tests for the topic and search screens that start each screen through a CC component
 * call, then build the activity from the intent that nextActivity() hands back. Each test checks
 * the screen's adapters, views and toasts against the ReplacementServer from TestApp. Tests edit
 * that server's topics, followers and endpoints directly, and the finally blocks put back what a
 * test added or replaced. await is used both to wait for a condition and to wait for a value,
 * which it returns.
 */
package com.mitatro.sufeeds.component_topic;

import static com.mitatro.sufeeds.TestApp.await;
import static com.mitatro.sufeeds.TestApp.nextActivity;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mitatro.sufeeds.TestApp;
import com.mitatro.sufeeds.component_topic.module.feeds.FeedsView;
import com.mitatro.sufeeds.component_topic.module.topichomepage.TopicHomePageActivity;
import com.mitatro.sufeeds.component_topic.module.topicsquare.TopicSquareActivity;
import com.mitatro.sufeeds.component_topic.module.userfollowed.UserFollowedTopicActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import app.common.search.res.Ids;
import app.map.search.MapSearchFragment;
import app.search.view.SearchFragment;
import app.topic.list2.TopicListFragment;
import app.ui.resource.ids.ResourceIds;
import component_search.module.mapSearch.MapSearchActivity;
import component_search.module.topicSearch.TopicSearchActivity;
import server.ReplacementServer;
import server.Topics;

@RunWith(RobolectricTestRunner.class)
public class TopicJobsTest {
    private Application context;
    private ReplacementServer server;

    @Before
    public void setUp() {
        // Every test reads and edits this server's data, so anything a test adds here is removed
        // again in a finally block.
        server = TestApp.server();
        context = RuntimeEnvironment.getApplication();
    }

    /**
     * Sends a synchronous CC call for an action and returns the intent that the component started,
     * so the test can build that activity itself with Robolectric.
     */
    private Intent call(String component, String action) {
        CC.obtainBuilder(component).setContext(context).setActionName(action).build().call();
        return nextActivity();
    }

    /**
     * A RecyclerView binds its rows only once it is measured and laid out, and
     * findViewHolderForAdapterPosition or getViewByPosition find nothing before that. A 480 by
     * 4000 pixel frame is used, and the paging tests below wait for the next page right after
     * calling this.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 4000);
    }

    @Test
    public void topicSquareFollowsATopic() {
        TestApp.logIn("13800000000");
        // Starting from zero followers makes the follower sum after one follow exactly 1.
        server.topics.topics.get("t3").followers.clear();
        Intent intent = call("component.topic", "action_go_topic_list");
        TopicSquareActivity square = Robolectric.buildActivity(TopicSquareActivity.class, intent).setup().get();
        TopicListFragment list = (TopicListFragment) square.getSupportFragmentManager().findFragmentById(app.resources.IdRes.act_main_content);
        // The unchanged server gives the square three topics.
        await(() -> list.adapter.getData().size() == 3);
        RecyclerView topics = list.getView().findViewById(ResourceIds.topic_list);
        layOut(topics);
        // Row 2 is the third topic, which the checks below match to t3 on the server.
        list.adapter.getViewByPosition(topics, 2, ResourceIds.follow).performClick();
        await(() -> list.adapter.getData().get(2).isFollowed());
        // The follow has to reach the server, not only the row's local state.
        assertTrue(server.topics.topics.get("t3").followers.contains("13800000000"));
        assertEquals(1, list.adapter.getData().get(2).getFollowerSum());
    }

    /** 22 topics more on the server, so that the topic square has a second page. */
    private void addTopics() {
        // Together with the three topics already on the server this makes 25, so the first page
        // holds 20 and the second holds 5.
        for (int i = 0; i < 22; i++) {
            Topics.Topic topic = new Topics.Topic();
            // The s prefix keeps these ids apart from the server's own t ids, and the finally
            // blocks remove them by that prefix.
            topic.id = "s" + i;
            topic.desc = "话题" + i;
            topic.img = "topic1.png";
            topic.type = "HOUSE";
            server.topics.topics.put(topic.id, topic);
        }
    }

    @Test
    public void topicSquarePagesAgainAfterReturning() {
        addTopics();
        try {
            Intent intent = call("component.topic", "action_go_topic_list");
            ActivityController<TopicSquareActivity> square = Robolectric.buildActivity(TopicSquareActivity.class, intent).setup();
            TopicListFragment list = (TopicListFragment) square.get().getSupportFragmentManager().findFragmentById(app.resources.IdRes.act_main_content);
            RecyclerView topics = list.getView().findViewById(ResourceIds.topic_list);
            // Only the first page of 20 is loaded until the list is laid out.
            await(() -> list.adapter.getData().size() == 20);
            layOut(topics);
            // Laying out binds the rows down to the last one, after which the second page of 5
            // arrives (20 + 5 = 25).
            await(() -> list.adapter.getData().size() == 25);
            // Returning to the screen loads the list again from page one, so it drops back to 20.
            // Paging must then work a second time, which shows the load-more state was reset.
            square.pause().resume();
            await(() -> list.adapter.getData().size() == 20);
            layOut(topics);
            await(() -> list.adapter.getData().size() == 25);
        } finally {
            // Runs even when an await fails, so the next test sees only the server's own topics.
            server.topics.topics.keySet().removeIf(id -> id.startsWith("s"));
        }
    }

    @Test
    public void topicSquareLoadsAFailedPageAgain() {
        addTopics();
        // The real endpoint is kept so it can be put back before the retry and again in finally.
        ReplacementServer.Endpoint topicsEndpoint = server.endpoints.get("getTopics");
        try {
            Intent intent = call("component.topic", "action_go_topic_list");
            TopicSquareActivity square = Robolectric.buildActivity(TopicSquareActivity.class, intent).setup().get();
            TopicListFragment list = (TopicListFragment) square.getSupportFragmentManager().findFragmentById(app.resources.IdRes.act_main_content);
            RecyclerView topics = list.getView().findViewById(ResourceIds.topic_list);
            await(() -> list.adapter.getData().size() == 20);
            // From here on every request for topics fails with this message, which the screen is
            // expected to show as a toast.
            server.endpoints.put("getTopics", r -> ReplacementServer.fail("网络不给力"));
            layOut(topics);
            await(() -> "网络不给力".equals(ShadowToast.getTextOfLatestToast()));
            // Restored before the retry so that loading the page again can succeed.
            server.endpoints.put("getTopics", topicsEndpoint);
            // The last row is shown again, as when the list is scrolled back to it.
            list.adapter.notifyItemChanged(19);
            // Rebinding row 19, the 20th and last row, asks again for the page that failed, and
            // all 25 topics then arrive.
            layOut(topics);
            await(() -> list.adapter.getData().size() == 25);
        } finally {
            // Also restored here in case the test stops between the failure and the restore above.
            server.endpoints.put("getTopics", topicsEndpoint);
            server.topics.topics.keySet().removeIf(id -> id.startsWith("s"));
        }
    }

    @Test
    public void topicHomeShowsItsFeeds() {
        // The topic home page is opened directly with a topic id extra, without a CC call.
        Intent intent = new Intent(context, TopicHomePageActivity.class).putExtra("extra_topic_id", "t1");
        TopicHomePageActivity home = Robolectric.buildActivity(TopicHomePageActivity.class, intent).setup().get();
        // The title is filled in asynchronously once t1's data arrives.
        await(() -> "苏州身边事".contentEquals(((TextView) home.findViewById(ResourceIds.topic_title)).getText()));
        View toolbar = home.findViewById(ResourceIds.topic_toolbar);
        // The collapsing toolbar's own title stays empty, so the topic name shows only in the
        // topic_title view.
        assertTrue(android.text.TextUtils.isEmpty(((CollapsingToolbarLayout) toolbar.getParent()).getTitle()));
        LinearLayout feeds = home.findViewById(ResourceIds.feeds_container);
        // The feeds container's first child is the FeedsView, which gets two feeds for t1.
        FeedsView view = (FeedsView) feeds.getChildAt(0);
        await(() -> view.adapter.getData().size() == 2);
    }

    @Test
    public void followedTopicsAreListed() {
        // Logged out, the count of followed topics is answered with a failure.
        AtomicReference<CCResult> count = new AtomicReference<>();
        // The async call is answered through the callback, and await(count::get) waits until the
        // callback stores the result.
        CC.obtainBuilder("component.topic").setContext(context).setActionName("action_get_all_followed_topics").build()
                .callAsyncCallbackOnMainThread((cc, result) -> count.set(result));
        assertFalse(await(count::get).isSuccess());
        TestApp.logIn("13800000000");
        // The follow is added on the server directly, so the list has to come from the server to
        // contain t2.
        server.topics.topics.get("t2").followers.add("13800000000");
        Intent intent = call("component.topic", "action_go_followed_topic_list");
        ActivityController<UserFollowedTopicActivity> screen = Robolectric.buildActivity(UserFollowedTopicActivity.class, intent).setup();
        UserFollowedTopicActivity followed = screen.get();
        // getData's items are cast to TopicBean to read their ids.
        await(() -> followed.topicListView.adapter.getData().stream()
                .anyMatch(t -> "t2".equals(((com.mitatro.sufeeds.component_topic.entity.TopicListEntity.TopicBean) t).getId())));
        // Unfollowed on the topic's page, then back.
        server.topics.topics.get("t2").followers.remove("13800000000");
        // Going through the whole pause-to-resume sequence stands for leaving the screen and
        // coming back. The list is expected to reload, and the follow removed on the server must
        // disappear.
        screen.pause().stop().restart().start().resume();
        await(() -> followed.topicListView.adapter.getData().stream()
                .noneMatch(t -> "t2".equals(((com.mitatro.sufeeds.component_topic.entity.TopicListEntity.TopicBean) t).getId())));
    }

    @Test
    public void topicSearchWithHistory() {
        Intent intent = call("component.search", "action_go_topic_search_page");
        TopicSearchActivity search = Robolectric.buildActivity(TopicSearchActivity.class, intent).setup().get();
        SearchFragment fragment = (SearchFragment) search.getSupportFragmentManager().findFragmentById(Ids.search_content);
        // Searching with an empty input is refused with a toast.
        fragment.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        fragment.searchInput.setText("地铁");
        fragment.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        LinearLayout results = fragment.rootView.findViewById(core.module.resource.R.id.search_result_content);
        // The result for 地铁 is a single row holding the feed's title, and clicking it opens feed
        // f2.
        await(() -> results.getChildCount() == 1);
        assertEquals("地铁5号线早高峰加开列车", ((TextView) results.getChildAt(0)).getText().toString());
        results.getChildAt(0).performClick();
        assertEquals("f2", nextActivity().getStringExtra("feed_id"));

        // A new search page, built without an intent, must list the earlier search in its history,
        // so the history outlives the first activity.
        TopicSearchActivity again = Robolectric.buildActivity(TopicSearchActivity.class).setup().get();
        SearchFragment second = (SearchFragment) again.getSupportFragmentManager().findFragmentById(Ids.search_content);
        RecyclerView history = second.historyResultList;
        await(() -> history.getAdapter() != null && history.getAdapter().getItemCount() >= 1);
    }

    @Test
    public void mapSearchReturnsThePlaceAndKeepsHistory() {
        AtomicReference<CCResult> result = new AtomicReference<>();
        // The map search answers through this callback once a place is picked.
        CC.obtainBuilder("component.search").setContext(context).setActionName("action_go_map_search_page").build()
                .callAsyncCallbackOnMainThread((cc, r) -> result.set(r));
        Intent intent = nextActivity();
        MapSearchActivity search = Robolectric.buildActivity(MapSearchActivity.class, intent).setup().get();
        MapSearchFragment fragment = (MapSearchFragment) search.getSupportFragmentManager().findFragmentById(Ids.search_content);
        fragment.searchInput.setText("苏州");
        fragment.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The server returns three places for 苏州.
        await(() -> fragment.searchListAdapter.getData().size() == 3);
        RecyclerView list = fragment.getRootView().findViewById(app.resource.R.id.searchListView);
        // The rows need a layout before findViewHolderForAdapterPosition can return the holder of
        // row 0.
        layOut(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        CCResult place = await(result::get);
        // Picking the first place returns its two coordinates as a Double array, together with its
        // name as the keyword.
        assertArrayEquals(new Double[]{31.3303, 120.6107}, place.getDataItem("result_map_search_poi"));
        assertEquals("苏州站", place.getDataItem("keyword_map_search_poi"));

        MapSearchActivity again = Robolectric.buildActivity(MapSearchActivity.class).setup().get();
        MapSearchFragment second = (MapSearchFragment) again.getSupportFragmentManager().findFragmentById(Ids.search_content);
        // A fresh map search page shows one history entry, left by the search above, until clear
        // history empties the list.
        await(() -> second.searchListAdapter.getData().size() == 1);
        second.getRootView().findViewById(app.resource.R.id.clearSearchHistory).performClick();
        await(() -> second.searchListAdapter.getData().isEmpty());
    }
}
