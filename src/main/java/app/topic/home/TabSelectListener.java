package app.topic.home;

import android.view.View;

import app.topic.loading.FeedListFragment;

import java.util.List;

/**
 * Tapping the tab that is already selected scrolls that feed back to the top and refreshes it.
 */
public class TabSelectListener implements e.j.a.a.b_2 {

    public final List feedsList;

    public TabSelectListener(HomeFragment fragment, List list) {
        this.feedsList = list;
    }

    @Override
    public void a(int position) {
        // Positions match the fragment list order: 0 is FOCUS, 1 is RECOMMEND.
        FeedListFragment feedFragment = (FeedListFragment) feedsList.get(position);
        // Skipped when the fragment has no feeds view yet, that is before its view is created or
        // when the component returned none.
        if (feedFragment.feedsView != null) {
            e.e.b.a.a.b_2.a_2 builder = e.e.b.a.a.b_2.c("component.topic");
            builder.a(feedFragment.p());
            e.e.b.a.a.b_2.a(builder.a, "action_go_back_top_feeds");
            View feedsView = feedFragment.feedsView;
            e.e.b.a.a.b_2.a(builder.a).put("feed_view", feedsView);
            builder.a().a();
            feedFragment.refreshFeeds();
        }
    }

    @Override
    public void b(int position) {
    }
}
