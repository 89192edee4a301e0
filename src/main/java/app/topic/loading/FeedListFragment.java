package app.topic.loading;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.wang.avi.AVLoadingIndicatorView;

import e.e.b.a.a.b_2;
import e.e.b.a.a.e_2;
import e.n.a.o;

import app.ui.base.BaseLoadingFragment;
import app.feed.tab.FeedCallback;
import app.feed.tab.FeedTab;
import app.navigation.LayoutIds;
import app.navigation.ViewIds;

import java.util.Objects;

/**
 * One tab of feeds; the FOCUS tab also shows login and followed-topic tips and refreshes when
 * login or followed topics change.
 */
public class FeedListFragment extends BaseLoadingFragment {

    public String feedType;
    public int lastTopicHash;
    public boolean loggedIn;
    public View feedsView;
    public View containerView;
    
    @Override
    public void X() {
        // Marks the super call as done, as the base class expects of this override.
        F = true;
    }
    
    @Override
    public void Z() {
        F = true;

        // Refresh when the login state has changed since the last check
        boolean loggedOut = TextUtils.isEmpty(o.d(Objects.requireNonNull(i()).getApplicationContext()));
        // loggedIn equal to loggedOut means the stored state is stale, so refresh once and flip
        // the flag to match.
        if (loggedIn == loggedOut) {
            refreshFeeds();
            loggedIn = !loggedIn;
        }

        if (FeedTab.FOCUS.toString().equals(feedType)) {
            if (loggedIn) {
                containerView.findViewById(ViewIds.status_tip).setVisibility(View.GONE);
                b_2.a_2 builder = b_2.c("component.topic");
                b_2.a(builder.a, "action_get_all_followed_topics");
                builder.a().a((cc, result) -> {
                    // Unboxing throws if the result has no "result_followed_number".
                    Integer followed_topics = (Integer) result.b("result_followed_number");

                    if (followed_topics == 0) {
                        containerView.findViewById(ViewIds.none_follow_tip).setVisibility(View.VISIBLE);
                        containerView.findViewById(ViewIds.go_topic_square).setOnClickListener(v -> {
                            b_2.a_2 builder1 = b_2.c("component.topic");
                            b_2.a(builder1.a, "action_go_topic_list");
                            builder1.a(p());
                            builder1.a().a();
                        });
                    } else {
                        containerView.findViewById(ViewIds.none_follow_tip).setVisibility(View.GONE);
                    }
                });
            } else {
                containerView.findViewById(ViewIds.status_tip).setVisibility(View.VISIBLE);
                containerView.findViewById(ViewIds.none_follow_tip).setVisibility(View.GONE);
                containerView.findViewById(ViewIds.go_login).setOnClickListener(v -> {
                    b_2.a_2 builder2 = b_2.c("component_login");
                    b_2.a(builder2.a, "action_go_login_page");
                    builder2.a(p());
                    builder2.a().a();
                });

            }

            // Refresh when the followed topics have changed
            if (lastTopicHash != getTopicHashCode()) {
                refreshFeeds();
                // Asked again rather than reused, so the stored value matches the component right
                // after the refresh.
                lastTopicHash = getTopicHashCode();
            }
        }
    }
    
    @Override
    public View a(LayoutInflater inflater, ViewGroup root, Bundle b) {
        containerView = inflater.inflate(LayoutIds.frag_feed_list, root, false);
        // Login state at creation sets the baseline that Z compares against.
        loggedIn = !TextUtils.isEmpty(o.d(i().getApplicationContext()));
        feedType = g_3.getString("feedType");
        // Must run before getTopicHashCode and before refreshFeeds, which needs feedsView to be
        // set.
        containerView = initializeFeeds(containerView, feedType);
        lastTopicHash = getTopicHashCode();
        return containerView;
    }

    /**
     * Asks the topic component for a feeds view for this type; when it returns none, nothing is
     * added and feedsView stays null.
     */
    private View initializeFeeds(View feedsContainer, String feedType) {
        AVLoadingIndicatorView loading = (AVLoadingIndicatorView) feedsContainer.findViewById(ViewIds.loading);
        LinearLayout linearLayout = (LinearLayout) feedsContainer.findViewById(ViewIds.feeds_container);

        b_2.a_2 builder = b_2.c("component.topic");
        b_2.a(builder.a, "get_feeds_view");
        builder.a(p());
        b_2.a(builder.a).put("feed_type", feedType);
        // The loading indicator becomes the feed listener, so the component drives its visibility.
        FeedCallback callback = new LoadingIndicator(this, loading);
        b_2.a(builder.a).put("feed_listener", callback);
        b_2.a(builder.a).put("auto_load_data", true);
        feedsView = (View) builder.a().a().b("feeds_view");
        if (feedsView != null) {
            linearLayout.addView(feedsView);
        }
        return feedsContainer;
    }

    public final int getTopicHashCode() {
        b_2.a_2 builder = b_2.c("component.topic");
        b_2.a(builder.a, "followed_topic_hash_code");
        e_2 result = builder.a().a();
        Object topic_hash_code = result.b("result_topic_hash_code");
        // A missing hash reads as 0.
        return topic_hash_code == null ? 0 : (int) topic_hash_code;
    }

    public final void refreshFeeds() {
        b_2.a_2 builder = b_2.c("component.topic");
        b_2.a(builder.a, "refresh_feeds_view");
        builder.a(p());
        // feedsView may be null when the component returned no view.
        b_2.a(builder.a).put("feed_view", feedsView);
        builder.a().a();
    }

    /**
     * The tab name is stored as a string in the arguments; the FOCUS checks in Z compare with that
     * same toString.
     */
    public static FeedListFragment newInstance(FeedTab feedType) {
        FeedListFragment feedTab = new FeedListFragment();
        Bundle extra = new Bundle();
        extra.putString("feedType", feedType.toString());
        feedTab.m(extra);
        return feedTab;
    }
}
