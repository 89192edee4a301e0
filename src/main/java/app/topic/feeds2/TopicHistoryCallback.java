package app.topic.feeds2;

import com.mitatro.sufeeds.component_topic.entity.TopicHistoryEntity;

import e.x.a.api.ResultListener;

/**
 * Result handler for a single topic's history feed.
 */
public class TopicHistoryCallback implements ResultListener {

    public final FeedsPresenter presenter;
    public final boolean isRefresh;

    public TopicHistoryCallback(FeedsPresenter presenter,boolean isRefresh) {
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
        TopicHistoryEntity entity = (TopicHistoryEntity) data;
        // Here clearFeeds runs before totalPages is stored; the other feed callbacks store first,
        // with the same end state.
        presenter.view.clearFeeds();
        presenter.totalPages=entity.getPagination().getPages();
        if (isRefresh){
            presenter.view.replaceFeeds(entity.getFeeds());
        }else{
            presenter.view.appendFeeds(entity.getFeeds());
        }
    }
}
