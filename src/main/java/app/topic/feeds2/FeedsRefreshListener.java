/*
 * Connects a refresh layout's pull and load-more gestures to a feed view and its presenter.
 */
package app.topic.feeds2;

import com.ajguan.library.EasyRefreshLayout;
import com.mitatro.sufeeds.component_topic.module.feeds.FeedsView;

/**
 * 处理刷新事件
 */
public class FeedsRefreshListener implements EasyRefreshLayout.EasyEvent {

    public final FeedsView feedsView;
    public FeedsRefreshListener(FeedsView feedsView) {
        this.feedsView=feedsView;
    }

    /**
     * The view's presenter must be a FeedsPresenter, or this cast throws ClassCastException.
     */
    @Override
    public void onLoadMore() {
        ((FeedsPresenter) feedsView.presenter).loadNextPage();

    }

    @Override
    public void onRefreshing() {
        feedsView.refresh();
    }
}
