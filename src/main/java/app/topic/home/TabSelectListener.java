/*
 * Handles a tap on the home tab that is already selected. If that tab's FeedListFragment has a
 * feeds view, the topic component scrolls it back to the top, and then the fragment refreshes it.
 * A first selection does nothing here.
 */
package app.topic.home;

import app.topic.loading.FeedListFragment;

import com.billy.cc.core.component.CC;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.List;

public class TabSelectListener implements OnTabSelectListener {

    public final List feedsList;

    public TabSelectListener(HomeFragment fragment, List list) {
        this.feedsList = list;
    }

    @Override
    public void onTabReselect(int position) {
        // position indexes the same list HomeFragment gave its pager, so it is the fragment under
        // the tapped tab.
        FeedListFragment feedFragment = (FeedListFragment) feedsList.get(position);
        if (feedFragment.feedsView != null) {
            CC.Builder builder = CC.obtainBuilder("component.topic");
            builder.setContext(feedFragment.getContext());
            builder.setActionName("action_go_back_top_feeds");
            builder.addParam("feed_view", feedFragment.feedsView);
            builder.build().call();
            feedFragment.refreshFeeds();
        }
    }

    @Override
    public void onTabSelect(int position) {
    }
}
