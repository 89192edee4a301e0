/*
 * Handles the reply to loadRecommendFeeds, which fetchFeeds sends for tab ordinal 0. It records
 * the page count and then shows the page.
 */
package app.topic.feeds2;

import com.mitatro.sufeeds.component_topic.entity.RecommendFeedsEntity;

import e.x.a.api.ResultListener;

public class HotFeedsCallback implements ResultListener {

    public final FeedsPresenter presenter;
    public final boolean isLoadMore;

    public HotFeedsCallback(FeedsPresenter presenter, boolean isLoadMore) {
        this.presenter = presenter;
        this.isLoadMore = isLoadMore;
    }

    @Override
    public void onFailure(String errorMsg) {
        // A failure ends the loading state before showing the error.
        presenter.view.hideLoading();
        presenter.view.showRefreshError(errorMsg);
    }

    @Override
    public void onSuccess(Object data) {
        RecommendFeedsEntity feeds = (RecommendFeedsEntity) data;
        // Stored before the view is updated, so any loadNextPage the view triggers already sees
        // the new page count.
        presenter.totalPages = feeds.getPagination().getPages();
        presenter.view.hideLoading();
        // The flag comes from fetchFeeds: true for a next page, so the page is appended, and false
        // for a first load or refresh, so the list is replaced.
        if (isLoadMore) {
            presenter.view.appendFeeds(feeds.getFeeds());
        } else {
            presenter.view.replaceFeeds(feeds.getFeeds());
        }
    }
}
