package app.topic.feeds2;

import com.mitatro.sufeeds.component_topic.entity.TopicHistoryEntity;

import e.x.a.api.ResultListener;

/**
 * Result handler for a single topic's history feed.
 */
public class TopicHistoryCallback implements ResultListener {

    public final FeedsPresenter presenter;
    public final boolean isLoadMore;

    public TopicHistoryCallback(FeedsPresenter presenter,boolean isLoadMore) {
        this.presenter=presenter;
        this.isLoadMore=isLoadMore;
    }

    @Override
    public void onFailure(String errorMsg) {
        // A failure ends the loading state before showing the error.
        presenter.view.hideLoading();
        presenter.view.showRefreshError(errorMsg);
    }

    @Override
    public void onSuccess(Object data) {
        TopicHistoryEntity entity = (TopicHistoryEntity) data;
        // Here hideLoading runs before totalPages is stored; the other feed callbacks store first,
        // with the same end state.
        presenter.view.hideLoading();
        presenter.totalPages=entity.getPagination().getPages();
        if (isLoadMore){
            presenter.view.appendFeeds(entity.getFeeds());
        }else{
            presenter.view.replaceFeeds(entity.getFeeds());
        }
    }
}
