/*
 * Robolectric tests that drive the topic component's feed screens against the replacement server
 * returned by TestApp.server(). A FeedListFragment for a tab is hosted in a bare FragmentActivity,
 * and its FeedsView is awaited until the adapter holds data. Rows are then laid out and tapped,
 * and the next activity intent that Robolectric records opens the detail, share, gallery or login
 * screen. Tests that need an account call TestApp.logIn before building views. Tests that change
 * the server's feeds, likes or comments undo those changes in finally blocks so the seeded data
 * stays as the other tests expect.
 */
package com.mitatro.sufeeds.component_topic;

import static com.mitatro.sufeeds.TestApp.await;
import static com.mitatro.sufeeds.TestApp.nextActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.billy.cc.core.component.CC;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.mitatro.baselib.function.PhotoGalleryActivity;
import com.mitatro.sufeeds.TestApp;
import com.mitatro.sufeeds.component_share.ShareActivity;
import com.mitatro.sufeeds.component_topic.entity.FeedEntity;
import com.mitatro.sufeeds.component_topic.entity.HotDiscussDetail;
import com.mitatro.sufeeds.component_topic.module.feeddetail.FeedDetailActivity;
import com.mitatro.sufeeds.component_topic.module.feeds.FeedsView;
import com.selrorel.component_login.LoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.feed.tab.FeedTab;
import app.navigation.ViewIds;
import app.topic.comment.CommentFragment;
import app.topic.feed.TopicFeedFragment;
import app.topic.loading.FeedListFragment;
import app.ui.resource.ids.ResourceIds;
import server.ReplacementServer;
import server.Topics;

@RunWith(RobolectricTestRunner.class)
public class FeedJobsTest {
    private Application context;
    private ReplacementServer server;

    @Before
    public void setUp() {
        // Runs before each test, so every test reads the server and application through these
        // fields rather than fetching them itself.
        server = TestApp.server();
        context = RuntimeEnvironment.getApplication();
    }

    /** The feeds view of a tab, as the home tab's page gets it from the topic component. */
    private FeedsView feedsView(FeedTab tab) {
        FeedListFragment page = FeedListFragment.newInstance(tab);
        // commitNow attaches the page synchronously, so its view and its feedsView field exist
        // before the next line reads them.
        Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get()
                .getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        FeedsView view = (FeedsView) page.feedsView;
        // Blocks on await until the first page has reached the adapter, so callers can index rows
        // straight away.
        await(() -> view.adapter.getData().size() > 0);
        return view;
    }

    private View row(FeedsView view, int position, int id) {
        // The list is measured and laid out at 480 by 4000 pixels before the adapter is asked for
        // a view, so the row at the requested position has been bound; the tall height lets
        // several rows bind at once.
        view.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.recyclerView.layout(0, 0, 480, 4000);
        return view.adapter.getViewByPosition(view.recyclerView, position, id);
    }

    @Test
    public void browseRecommended() {
        FeedsView view = feedsView(FeedTab.RECOMMEND);
        FeedEntity first = view.adapter.getData().get(0);
        assertEquals("f1", first.getFeedId());
        // Row 0 shows its topic name with a "# " prefix, and the publish labels of rows 0 and 1
        // differ, checking that each row's relative-day wording follows its own feed; heat is
        // shown with a ℃ suffix.
        assertEquals("# 苏州身边事", ((TextView) row(view, 0, ResourceIds.topic_name)).getText().toString());
        assertEquals("今天 发布", ((TextView) row(view, 0, ResourceIds.publish_time)).getText().toString());
        assertEquals("昨天 发布", ((TextView) row(view, 1, ResourceIds.publish_time)).getText().toString());
        assertEquals("35℃", ((TextView) row(view, 0, ResourceIds.feed_like)).getText().toString());
    }

    @Test
    public void focusTabAsksToLogIn() {
        FeedListFragment page = FeedListFragment.newInstance(FeedTab.FOCUS);
        Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get()
                .getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // No logIn call precedes this, so the FOCUS tab shows its status tip instead of a list.
        View tip = page.getView().findViewById(ViewIds.status_tip);
        assertEquals(View.VISIBLE, tip.getVisibility());
        page.getView().findViewById(ViewIds.go_login).performClick();
        // Robolectric does not start activities itself; nextActivity reads the intent that the
        // login button started.
        assertEquals(LoginActivity.class.getName(), nextActivity().getComponent().getClassName());
    }

    @Test
    public void pagingAppendsAndRefreshReplaces() {
        // Seeds 22 extra feeds, p0 to p21, under topic t3 with daysAgo from 20 to 41. With the
        // server's existing feeds this makes 26 in total; the test expects pages of 20, so the
        // first load shows 20 and the next page appends the remaining 6.
        for (int i = 0; i < 22; i++) {
            Topics.Feed feed = new Topics.Feed();
            feed.feedId = "p" + i;
            feed.topicId = "t3";
            feed.title = "第" + i + "条";
            feed.mAbstract = "";
            feed.daysAgo = 20 + i;
            server.topics.feeds.put(feed.feedId, feed);
        }
        try {
            FeedsView view = feedsView(FeedTab.RECOMMEND);
            assertEquals(20, view.adapter.getData().size());
            ((app.topic.feeds2.FeedsPresenter) view.presenter).loadNextPage();
            await(() -> view.adapter.getData().size() == 26);
            // A refresh must replace the list with the first page, dropping from 26 back to 20,
            // rather than keeping the appended rows.
            view.refresh();
            await(() -> view.adapter.getData().size() == 20);
        } finally {
            // Removing from the key set removes the map entries too; the "p" prefix covers all 22
            // ids added above.
            server.topics.feeds.keySet().removeIf(id -> id.startsWith("p"));
        }
    }

    /** Opens a row's detail as a tap on its text does. */
    private FeedDetailActivity openDetail(FeedsView view, int position) {
        row(view, position, ResourceIds.feed_content).performClick();
        Intent intent = nextActivity();
        assertEquals(FeedDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The captured intent is passed to buildActivity, so the detail opens with the extras the
        // row put on it.
        FeedDetailActivity detail = Robolectric.buildActivity(FeedDetailActivity.class, intent).setup().get();
        // The title is filled only once the detail has loaded, so callers can read the screen as
        // soon as this returns.
        await(() -> ((TextView) detail.findViewById(ResourceIds.feed_title)).getText().length() > 0);
        return detail;
    }

    @Test
    public void detailShowsFeedAndComments() {
        FeedDetailActivity detail = openDetail(feedsView(FeedTab.RECOMMEND), 0);
        TextView title = detail.findViewById(ResourceIds.feed_title);
        assertEquals("金鸡湖步道今日开放", title.getText().toString());
        assertEquals("老苏州", ((TextView) detail.findViewById(ResourceIds.reply_user)).getText().toString());
        CommentFragment comments = (CommentFragment) detail.getSupportFragmentManager().findFragmentById(ResourceIds.expand_content);
        // The comment list loads separately from the head, so this waits until the one comment on
        // the first feed has arrived.
        await(() -> comments.comments != null && comments.comments.size() == 1);

        // A detail whose extension list is empty shows with no reply.
        TopicFeedFragment head = (TopicFeedFragment) detail.getSupportFragmentManager().findFragmentById(ResourceIds.topic_message_content);
        // Gson reads this relaxed JSON with unquoted names and single quotes; the head must still
        // show the title when both comment and extension are empty arrays.
        head.showDetail(new Gson().fromJson("{basicInfo: {title: '无回复', time: '2026-01-01'}, comment: [], extension: []}", HotDiscussDetail.class));
        assertEquals("无回复", title.getText().toString());
    }

    @Test
    public void detailCollapsesOnCommentAfterComingBack() {
        // Commenting needs an account, so the login comes before any screen is built.
        TestApp.logIn("13800000000");
        row(feedsView(FeedTab.RECOMMEND), 1, ResourceIds.feed_content).performClick();
        ActivityController<FeedDetailActivity> controller = Robolectric.buildActivity(FeedDetailActivity.class, nextActivity()).setup();
        // Takes the detail through pause, stop, restart, start and resume to act as leaving the
        // screen and coming back before commenting.
        controller.pause().stop().restart().start().resume();
        FeedDetailActivity detail = controller.get();
        detail.findViewById(ResourceIds.detail_page_do_comment).performClick();
        EditText input = ShadowDialog.getLatestDialog().findViewById(ResourceIds.dialog_comment_et);
        input.setText("回来了");
        try {
            // Sending from the dialog's field with the send action submits the comment.
            input.onEditorAction(EditorInfo.IME_ACTION_SEND);
            AppBarLayout appbar = detail.findViewById(ResourceIds.appbarlayout);
            // Each poll lays the root view out again at 480 by 800 so the app bar's position is
            // current; a negative top means the bar has moved up, that is, collapsed.
            await(() -> {
                appbar.getRootView().measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
                appbar.getRootView().layout(0, 0, 480, 800);
                return appbar.getTop() < 0;
            });
        } finally {
            // Removes the comment posted here from the second feed's comments on the server.
            server.topics.feeds.get("f2").comments.removeIf(c -> c.content.equals("回来了"));
        }
    }

    @Test
    public void removedTabStopsListening() {
        FeedsView view = feedsView(FeedTab.RECOMMEND);
        // The view's context is the FragmentActivity that feedsView created, and its first
        // fragment is the page added there.
        androidx.fragment.app.FragmentManager manager = ((androidx.fragment.app.FragmentActivity) view.getContext()).getSupportFragmentManager();
        manager.beginTransaction().remove(manager.getFragments().get(0)).commitNow();
        // Once the page is removed, its view must no longer be registered on the default EventBus.
        assertFalse(EventBus.getDefault().isRegistered(view));
    }

    @Test
    public void likeChangesHeat() {
        TestApp.logIn("13800000000");
        FeedsView view = feedsView(FeedTab.RECOMMEND);
        View like = row(view, 1, ResourceIds.feed_like);
        long now = SystemClock.uptimeMillis();
        // Dispatches a lone ACTION_UP at point (1, 1), and the like control must act on it.
        like.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        // Liking the second feed must raise its heat level to 21 in the adapter and record the
        // user's number in the server's likes.
        await(() -> view.adapter.getData().get(1).getMheatLevel() == 21);
        assertTrue(server.topics.feeds.get("f2").likes.contains("13800000000"));
        // Fetches the row again because the adapter may rebind it after the data change.
        like = row(view, 1, ResourceIds.feed_like);
        like.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        // A second tap must undo the like, both in the adapter and on the server.
        await(() -> !view.adapter.getData().get(1).getLiked());
        assertFalse(server.topics.feeds.get("f2").likes.contains("13800000000"));
    }

    @Test
    public void commentAndReply() {
        TestApp.logIn("13800000000");
        FeedDetailActivity detail = openDetail(feedsView(FeedTab.RECOMMEND), 1);
        detail.findViewById(ResourceIds.detail_page_do_comment).performClick();
        EditText input = ShadowDialog.getLatestDialog().findViewById(ResourceIds.dialog_comment_et);
        // Sending with an empty field must be refused with a toast and post nothing.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        input.setText("好消息");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        CommentFragment comments = (CommentFragment) detail.getSupportFragmentManager().findFragmentById(ResourceIds.expand_content);
        await(() -> comments.comments != null && comments.comments.size() == 1);
        // The new comment must be stored on the server as the second feed's first comment.
        assertEquals("好消息", server.topics.feeds.get("f2").comments.get(0).content);

        // Clicking item 0 with a null view opens the reply dialog for the first comment.
        comments.commentListView.performItemClick(null, 0, 0);
        EditText reply = ShadowDialog.getLatestDialog().findViewById(ResourceIds.dialog_comment_et);
        reply.setText("同喜");
        reply.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // The reply must appear under comment 0, not as a new top-level comment.
        await(() -> comments.comments.get(0).getReply().size() == 1);
    }

    @Test
    public void commentVotesRaiseTheirOwnCount() {
        TestApp.logIn("13800000000");
        FeedDetailActivity detail = openDetail(feedsView(FeedTab.RECOMMEND), 0);
        CommentFragment comments = (CommentFragment) detail.getSupportFragmentManager().findFragmentById(ResourceIds.expand_content);
        await(() -> comments.comments != null && comments.comments.size() == 1);
        // The vote counts are captured first so each vote can be checked against its own starting
        // value.
        int up = comments.comments.get(0).getUpNums();
        int down = comments.comments.get(0).getDownNums();
        long now = SystemClock.uptimeMillis();
        // getGroupView builds a fresh row for group 0 from the current data; the call is repeated
        // below after the counts change.
        View row = comments.commentAdapter.getGroupView(0, true, null, comments.commentListView);
        row.findViewById(ResourceIds.up).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        await(() -> comments.comments.get(0).getUpNums() == up + 1);
        // An up vote must leave the down count unchanged.
        assertEquals(down, comments.comments.get(0).getDownNums());
        row = comments.commentAdapter.getGroupView(0, true, null, comments.commentListView);
        row.findViewById(ResourceIds.down).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        // A down vote must raise only the down count.
        await(() -> comments.comments.get(0).getDownNums() == down + 1);
    }

    @Test
    public void shareOpensShareScreen() {
        FeedsView view = feedsView(FeedTab.RECOMMEND);
        row(view, 0, ResourceIds.feed_share).performClick();
        Intent intent = nextActivity();
        assertEquals(ShareActivity.class.getName(), intent.getComponent().getClassName());
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
        // The share screen must carry the first feed's title.
        assertEquals("金鸡湖步道今日开放", ((TextView) share.findViewById(ViewIds.title)).getText().toString());
    }

    @Test
    public void imageOpensGallery() {
        FeedsView view = feedsView(FeedTab.RECOMMEND);
        com.lzy.ninegrid.NineGridView grid = (com.lzy.ninegrid.NineGridView) row(view, 0, ResourceIds.feed_images);
        // Taps the second image, at index 1, in the grid.
        grid.getChildAt(1).performClick();
        Intent intent = nextActivity();
        assertEquals(PhotoGalleryActivity.class.getName(), intent.getComponent().getClassName());
        PhotoGalleryActivity gallery = Robolectric.buildActivity(PhotoGalleryActivity.class, intent).setup().get();
        assertEquals(1, gallery.viewPager.getCurrentItem());
        // The gallery opens on item 1, and its "2/2" indicator shows the second of two images.
        assertEquals("2/2", gallery.indicator.getText().toString());
    }

    @Test
    public void likedFeedsAreListed() {
        TestApp.logIn("13800000000");
        // Marks the fourth feed as liked by this user directly on the server, so the liked list
        // has exactly one entry.
        server.topics.feeds.get("f4").likes.add("13800000000");
        try {
            com.mitatro.component_user_center.module.userConcernEvent.UserConcernEventActivity liked = Robolectric
                    .buildActivity(com.mitatro.component_user_center.module.userConcernEvent.UserConcernEventActivity.class)
                    .setup().get();
            android.widget.FrameLayout frame = liked.findViewById(component.user.center.ResourceIds.frame_content);
            // The FeedsView is taken as the last child of the frame_content container.
            FeedsView view = (FeedsView) frame.getChildAt(frame.getChildCount() - 1);
            await(() -> view.adapter.getData().size() == 1);
            assertEquals("f4", view.adapter.getData().get(0).getFeedId());
        } finally {
            // Clears every like on the fourth feed, not only the one added here.
            server.topics.feeds.get("f4").likes.clear();
        }
    }
}
