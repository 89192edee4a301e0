/*
 * One home tab of feeds whose list view is built and driven by the topic component through CC
 * calls. onCreateView fetches the feeds view for the tab's feedType and records baselines for the
 * login state and the followed-topics hash. onResume refreshes the feeds view when either has
 * changed since then. For the FOCUS tab, onResume also switches between a login prompt and a
 * no-followed-topics prompt.
 */
package app.topic.loading;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.wang.avi.AVLoadingIndicatorView;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;

import app.common.prefs.PropertyFactory;

import app.ui.base.BaseLoadingFragment;
import app.ui.base.LoadingTarget;
import app.feed.tab.FeedCallback;
import app.feed.tab.FeedTab;
import app.navigation.LayoutIds;
import app.navigation.ViewIds;

import java.util.Objects;

public class FeedListFragment extends BaseLoadingFragment {

    /**
     * Set from the arguments written by newInstance and compared with FeedTab.FOCUS.toString().
     */
    public String feedType;
    public int lastTopicHash;
    public boolean loggedIn;
    /**
     * Null when the topic component returned no view; TabSelectListener then skips reselect
     * handling.
     */
    public View feedsView;
    public View containerView;
    
    @Override
    public void onDestroyView() {
        // Calls through to the base class, as it expects of this override.
        super.onDestroyView();
    }

    /**
     * The tab has no presenter; the feeds view comes from the topic component.
     */
    @Override
    public void onResult(LoadingTarget item) {
    }
    
    @Override
    public void onResume() {
        super.onResume();

        // Refresh when the login state has changed since the last check
        boolean loggedOut = TextUtils.isEmpty(PropertyFactory.getToken(Objects.requireNonNull(getActivity()).getApplicationContext()));
        // The two flags are equal only when the state has flipped. Example: loggedIn is true and
        // the token is now empty, so loggedOut is true; the feeds refresh and loggedIn becomes
        // false.
        if (loggedIn == loggedOut) {
            refreshFeeds();
            loggedIn = !loggedIn;
        }

        // Under HomeFragment's pager only the current tab is resumed, so this block runs when the
        // FOCUS tab is shown.
        if (FeedTab.FOCUS.toString().equals(feedType)) {
            if (loggedIn) {
                containerView.findViewById(ViewIds.status_tip).setVisibility(View.GONE);
                CC.Builder builder = CC.obtainBuilder("component.topic");
                builder.setActionName("action_get_all_followed_topics");
                // The count arrives later on the main thread, so the tip is updated after onResume
                // has returned.
                builder.build().callAsyncCallbackOnMainThread((cc, result) -> {
                    // A result with no "result_followed_number", as a failed call gives, hides the tip.
                    Integer followed_topics = (Integer) result.getDataItem("result_followed_number");

                    // Only an explicit count of 0 shows the prompt and wires its button to open
                    // the topic list.
                    if (followed_topics != null && followed_topics == 0) {
                        containerView.findViewById(ViewIds.none_follow_tip).setVisibility(View.VISIBLE);
                        containerView.findViewById(ViewIds.go_topic_square).setOnClickListener(v -> {
                            CC.Builder topicListBuilder = CC.obtainBuilder("component.topic");
                            topicListBuilder.setActionName("action_go_topic_list");
                            topicListBuilder.setContext(getContext());
                            topicListBuilder.build().call();
                        });
                    } else {
                        containerView.findViewById(ViewIds.none_follow_tip).setVisibility(View.GONE);
                    }
                });
            } else {
                // When logged out, the login tip shows, the no-follow prompt is hidden, and the
                // tip's button opens the login page through the login component.
                containerView.findViewById(ViewIds.status_tip).setVisibility(View.VISIBLE);
                containerView.findViewById(ViewIds.none_follow_tip).setVisibility(View.GONE);
                containerView.findViewById(ViewIds.go_login).setOnClickListener(v -> {
                    CC.Builder builder = CC.obtainBuilder("component_login");
                    builder.setActionName("action_go_login_page");
                    builder.setContext(getContext());
                    builder.build().call();
                });

            }

            // Refresh when the followed topics have changed
            if (lastTopicHash != getTopicHashCode()) {
                refreshFeeds();
                lastTopicHash = getTopicHashCode();
            }
        }
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup root, Bundle b) {
        containerView = inflater.inflate(LayoutIds.frag_feed_list, root, false);
        // Login state at creation sets the baseline that onResume compares against.
        loggedIn = !TextUtils.isEmpty(PropertyFactory.getToken(getActivity().getApplicationContext()));
        // Must come from newInstance, which stores the tab as a string under "feedType".
        feedType = getArguments().getString("feedType");
        containerView = initializeFeeds(containerView, feedType);
        // Taken after the feeds view exists, so onResume refreshes only if the followed topics
        // change after this point.
        lastTopicHash = getTopicHashCode();
        return containerView;
    }

    /**
     * Asks the topic component synchronously for a feeds view of this type, with a
     * LoadingIndicator as its callback and auto_load_data set to true. Any returned view is added
     * to feeds_container and kept in feedsView, and the given container is returned.
     */
    private View initializeFeeds(View feedsContainer, String feedType) {
        AVLoadingIndicatorView loading = (AVLoadingIndicatorView) feedsContainer.findViewById(ViewIds.loading);
        LinearLayout linearLayout = (LinearLayout) feedsContainer.findViewById(ViewIds.feeds_container);

        CC.Builder builder = CC.obtainBuilder("component.topic");
        builder.setActionName("get_feeds_view");
        builder.setContext(getContext());
        builder.addParam("feed_type", feedType);
        FeedCallback callback = new LoadingIndicator(this, loading);
        builder.addParam("feed_listener", callback);
        builder.addParam("auto_load_data", true);
        feedsView = (View) builder.build().call().getDataItem("feeds_view");
        if (feedsView != null) {
            linearLayout.addView(feedsView);
        }
        return feedsContainer;
    }

    /**
     * A synchronous call; a result without result_topic_hash_code reads as 0.
     */
    public final int getTopicHashCode() {
        CC.Builder builder = CC.obtainBuilder("component.topic");
        builder.setActionName("followed_topic_hash_code");
        CCResult result = builder.build().call();
        Object topic_hash_code = result.getDataItem("result_topic_hash_code");
        return topic_hash_code == null ? 0 : (int) topic_hash_code;
    }

    /**
     * Asks the topic component to reload feedsView; onResume calls it, and so does
     * TabSelectListener on reselect.
     */
    public final void refreshFeeds() {
        CC.Builder builder = CC.obtainBuilder("component.topic");
        builder.setActionName("refresh_feeds_view");
        builder.setContext(getContext());
        builder.addParam("feed_view", feedsView);
        builder.build().call();
    }

    /**
     * The tab name is stored as a string in the arguments; the FOCUS checks in onResume compare with that
     * same toString.
     */
    public static FeedListFragment newInstance(FeedTab feedType) {
        FeedListFragment fragment = new FeedListFragment();
        Bundle extra = new Bundle();
        extra.putString("feedType", feedType.toString());
        fragment.setArguments(extra);
        return fragment;
    }
}
