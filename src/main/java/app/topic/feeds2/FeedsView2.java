/*
 * Screen side of the feed list: the feed callbacks call it with loading state, errors and pages of
 * feeds.
 */
package app.topic.feeds2;

import com.mitatro.sufeeds.component_topic.entity.FeedEntity;
import com.mitatro.sufeeds.component_topic.entity.HotDiscussDetail;

import app.ui.resource.ids.InteractionType;

import java.util.List;

public interface FeedsView2<Presenter> {
    void setPresenter(Presenter presenter);

    void showLoading();

    /**
     * The feed-list callbacks report failures here, while like and hot-discuss failures go to
     * showError.
     */
    void showRefreshError(String errorMsg);

    void showError(String errorMsg);

    /**
     * Called when loading a further page; replaceFeeds is used on a first load.
     */
    void appendFeeds(List<FeedEntity> feeds);

    void replaceFeeds(List<FeedEntity> feeds);

    void showNoMoreData();

    void hideLoading();

    void onCommentClick(HotDiscussDetail data, int position);

    void onHotLevelClick(HotDiscussDetail data, int position);

    void applyInteraction(InteractionType type);
}
