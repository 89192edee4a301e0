/*
 * Exercises the older screens: the guide pages, the update check, discovery, followed themes, a
 * topic's earlier messages, the community list and the older feed search. setUp starts the server
 * and clears the static fields of UpdateManager and UpdateConfig, which outlive a single test, so
 * each test begins with no manager, state 0 and no pending version. Lists are read by laying them
 * out at a fixed size in textOf, and launched screens are built by hand from the intents
 * nextActivity collects.
 */
package com.mitatro.sufeeds;

import static com.mitatro.sufeeds.TestApp.await;
import static com.mitatro.sufeeds.TestApp.nextActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.billy.cc.core.component.CC;
import com.google.gson.JsonObject;
import com.mitatro.sufeeds.component_main.module.allfocused.MyAllFocusedActivity;
import com.mitatro.sufeeds.component_main.module.home.HomeActivity;
import com.mitatro.sufeeds.component_navigation.module.communityactivity.CommunityListActivity;
import com.mitatro.sufeeds.component_navigation.module.discovery.DiscoveryActivity;
import com.mitatro.sufeeds.component_navigation.module.dynamicstate.DynamicStateActivity;
import com.mitatro.sufeeds.component_navigation.module.guidepage.GuideActivity;
import com.mitatro.sufeeds.component_navigation.module.navigation.NavigationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.community.ui.CommunityFragment;
import app.navigation.ViewIds;
import app.topic.feeds.FeedsFragment;
import app.update.UpdateManager;
import app.update.config.UpdateConfig;
import app.util.PropertyFactory;
import cn.hugeterry.updatefun.view.DownLoadDialog;
import cn.hugeterry.updatefun.view.UpdateDialog;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class OlderScreensTest {
    private Application context;
    /**
     * Kept so tests can read and change the seed data and accounts the server answers from.
     */
    private ReplacementServer server;

    @Before
    public void setUp() {
        server = TestApp.server();
        context = RuntimeEnvironment.getApplication();
        UpdateManager.instance = null;
        UpdateConfig.state = 0;
        UpdateConfig.hasNewVersion = false;
    }

    @Test
    public void guideLastPageLogsInAndOpensHome() {
        // Saves an account and its password, encoded and then encrypted under the password key
        // alias, so the guide's last page has stored credentials to log in with; commit writes
        // before the guide is built.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("user_account", "13800000000")
                .putString("user_password", PropertyFactory.encrypt(PropertyFactory.encodePassword("123456"), "pwd_key_alias", context))
                .commit();
        // The component call starts the guide screen; its intent is taken with nextActivity and
        // the activity is built from it.
        CC.obtainBuilder("component.main").setContext(context).setActionName("action_go_guide_page").build().call();
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, nextActivity()).setup().get();
        assertEquals(4, guide.viewPager.getAdapter().getCount());
        assertEquals(View.GONE, guide.goMainButton.getVisibility());

        // Index 3 is the fourth and last page, the only one that shows the button.
        guide.viewPager.setCurrentItem(3);
        assertEquals("4/4", guide.indicator.getText().toString());
        assertEquals(View.VISIBLE, guide.goMainButton.getVisibility());
        guide.goMainButton.performClick();
        assertEquals(NavigationActivity.class.getName(), nextActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
        // The stored token must equal the one the server gave that account, which shows the log-in
        // went through the server.
        assertEquals(server.accounts.users.get("13800000000").token, app.common.prefs.PropertyFactory.getToken(context));
    }

    @Test
    public void updateCheckOffersNewerVersionOnly() throws Exception {
        // The seed object is changed in place; the finally block restores version 2, which the
        // second half of the test and later tests depend on.
        JsonObject latest = server.seed.getAsJsonObject("apps").getAsJsonObject("YOUR_APP_ID");
        latest.addProperty("version", "1");
        try {
            Robolectric.buildActivity(HomeActivity.class).setup();
            // join waits at most five seconds, so isAlive is checked to tell a finished check from
            // a timed-out wait.
            UpdateManager.checkThread.join(5000);
            assertFalse(UpdateManager.checkThread.isAlive());
            shadowOf(Looper.getMainLooper()).idle();
            // With the latest version at 1 the check must start no activity and must not flag a
            // new version.
            assertNull(shadowOf(context).getNextStartedActivity());
            assertFalse(UpdateConfig.hasNewVersion);
        } finally {
            latest.addProperty("version", "2");
        }

        // With version 2 restored, a new HomeActivity is expected to offer the update dialog.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        Intent offer = nextActivity();
        assertEquals(UpdateDialog.class.getName(), offer.getComponent().getClassName());
        assertEquals("发现新版本 1.1", offer.getStringExtra("title"));
        UpdateDialog dialog = Robolectric.buildActivity(UpdateDialog.class, offer).setup().get();
        dialog.findViewById(app.update.ViewIds.updatedialog_yes).performClick();
        assertTrue(dialog.isFinishing());

        // The test expects the download dialog to start when home resumes after the yes button.
        home.pause().resume();
        Intent download = nextActivity();
        assertEquals(DownLoadDialog.class.getName(), download.getComponent().getClassName());
        DownLoadDialog downloading = Robolectric.buildActivity(DownLoadDialog.class, download).setup().get();
        // The download dialog is expected to hand the package on through an ACTION_VIEW intent and
        // then finish.
        Intent install = nextActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        await(downloading::isFinishing);
        // Update state is expected back at 0 once the download dialog has finished.
        assertEquals(0, UpdateConfig.state);
    }

    private static String textOf(RecyclerView list, int position, int id) {
        // Laying out at 1080 by 1920 creates view holders; a position that does not fit gives a
        // null holder and a NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void discoveryFollowsAChoice() {
        DiscoveryActivity discovery = Robolectric.buildActivity(DiscoveryActivity.class).setup().get();
        assertEquals("天气预报", textOf(discovery.chooseFocusList2, 1, ViewIds.choose_focus_item_name));
        assertEquals("65284人关注", textOf(discovery.chooseFocusList2, 1, ViewIds.choose_focus_item_followers));
        TextView follow = discovery.chooseFocusList2.findViewHolderForAdapterPosition(1).itemView.findViewById(ViewIds.add_focus);
        // Following a choice in the second list must change only that button, so row 1 of the
        // first list still reads as unfollowed.
        follow.performClick();
        assertEquals("已关注1", ShadowToast.getTextOfLatestToast());
        assertEquals("已关注", follow.getText().toString());
        assertEquals("关注", textOf(discovery.chooseFocusList, 1, ViewIds.add_focus));
    }

    @Test
    public void followedThemesAreListed() {
        MyAllFocusedActivity focused = Robolectric.buildActivity(MyAllFocusedActivity.class).setup().get();
        assertEquals(8, focused.favouriteList.getAdapter().getItemCount());
        // Position 7 is the last of the eight themes.
        assertEquals("浴室沉思", textOf(focused.favouriteList, 7, ViewIds.my_focused_theme_name));
        assertEquals("思考是件美丽的的事情", textOf(focused.favouriteList, 7, ViewIds.my_focused_theme_desc));
    }

    @Test
    public void dynamicStateShowsTheTopicsEarlierMessages() {
        Intent intent = new Intent(context, DynamicStateActivity.class).putExtra("topic_id", "t1");
        DynamicStateActivity activity = Robolectric.buildActivity(DynamicStateActivity.class, intent).setup().get();
        FeedsFragment feeds = (FeedsFragment) activity.getSupportFragmentManager().findFragmentById(ViewIds.dynamic_state_content);
        // The supplier returns the adapter, so await ends once it is no longer null.
        await(() -> feeds.adapter);
        assertEquals(2, feeds.adapter.getItemCount());
        assertEquals("看苏州", textOf(feeds.recyclerView, 1, ViewIds.released_by));
        assertEquals("动态", activity.getSupportActionBar().getTitle());
    }

    @Test
    public void communityListShowsActivities() {
        CommunityListActivity activity = Robolectric.buildActivity(CommunityListActivity.class).setup().get();
        CommunityFragment community = (CommunityFragment) activity.getSupportFragmentManager().findFragmentById(ViewIds.act_content_frame);
        assertEquals(4, community.communityList.getAdapter().getItemCount());
        assertEquals("苏州第二届圣诞戏剧节", textOf(community.communityList, 0, ViewIds.activity_name));
        assertEquals("活动行", activity.getSupportActionBar().getTitle());
    }

    @Test
    public void olderSearchFindsFeeds() {
        // The search database is set up by the search component, as on the topic search's way in.
        CC.obtainBuilder("component.search").setContext(context).setActionName("action_go_topic_search_page").build().call();
        nextActivity();
        com.mitatro.sufeeds.component_main.module.search.SearchActivity search =
                Robolectric.buildActivity(com.mitatro.sufeeds.component_main.module.search.SearchActivity.class).setup().get();
        app.search.view.SearchFragment fragment = (app.search.view.SearchFragment) search.getSupportFragmentManager()
                .findFragmentById(app.feeds.module.main.ViewIds.search_content);
        fragment.searchInput.setText("金鸡湖");
        fragment.searchInput.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        android.widget.LinearLayout results = fragment.rootView.findViewById(core.module.resource.R.id.search_result_content);
        // Results are added as child views of a LinearLayout, not through an adapter, so the wait
        // counts children.
        await(() -> results.getChildCount() == 1);
    }
}
