package app.topic.feeds2;

import com.mitatro.sufeeds.component_topic.entity.RecommendFeedsEntity;

import e.x.a.api.ResultListener;

/**
 * Result handler for the tab loaded by loadLikedFeeds.
 */
public class RecentFeedsCallback implements ResultListener{

    public final FeedsPresenter presenter;
    public final boolean isRefresh;

    public RecentFeedsCallback(FeedsPresenter presenter, boolean isRefresh) {
        this.presenter=presenter;
        this.isRefresh=isRefresh;
    }

    @Override
    public void onFailure(String errorMsg) {
        // A failure empties the list before showing the error.
        presenter.view.clearFeeds();
        presenter.view.showRefreshError(errorMsg);
    }

    @Override
    public void onSuccess(Object data) {
        // The cast assumes the result is a RecommendFeedsEntity.
        RecommendFeedsEntity feeds = (RecommendFeedsEntity) data;
        // Stores the page count that bounds loadNextPage.
        presenter.totalPages=feeds.getPagination().getPages();
        presenter.view.clearFeeds();
        if (isRefresh){
            presenter.view.replaceFeeds(feeds.getFeeds());
        }else{
            presenter.view.appendFeeds(feeds.getFeeds());
        }
    }
}
