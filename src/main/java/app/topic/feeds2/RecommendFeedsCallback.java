package app.topic.feeds2;

import com.mitatro.sufeeds.component_topic.entity.RecommendFeedsEntity;

import e.x.a.api.ResultListener;

/**
 * Result handler for the tab loaded by loadFollowedFeeds.
 */
public class RecommendFeedsCallback implements ResultListener{

    public final FeedsPresenter presenter;
    public final boolean isRefresh;

    public RecommendFeedsCallback(FeedsPresenter presenter, boolean isRefresh) {
        this.presenter=presenter;
        this.isRefresh=isRefresh;
    }

    @Override
    public void onFailure(String errorMsg) {
        // A failure empties the list before showing the error, so stale items never sit beside it.
        presenter.view.clearFeeds();
        presenter.view.showRefreshError(errorMsg);
    }

    @Override
    public void onSuccess(Object data) {
        // The cast assumes the listener is only given a RecommendFeedsEntity; any other type
        // throws ClassCastException.
        RecommendFeedsEntity feeds = (RecommendFeedsEntity) data;
        // totalPages is what loadNextPage compares currentPage against.
        presenter.totalPages=feeds.getPagination().getPages();
        presenter.view.clearFeeds();
        if (isRefresh){
            presenter.view.replaceFeeds(feeds.getFeeds());
        }else{
            presenter.view.appendFeeds(feeds.getFeeds());
        }
    }
}
