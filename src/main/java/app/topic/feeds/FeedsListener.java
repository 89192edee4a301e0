/*
 * Receives the repository's reply for FeedsFragment, and both outcomes hide loading first. Success
 * casts the result to RecommendFeedsEntity and the view to FeedsFragment, then shows the feeds;
 * failure shows the message as a toast.
 */
package app.topic.feeds;

import com.mitatro.sufeeds.component_navigation.entity.RecommendFeedsEntity;

import e.x.a.api.ResultListener;

public class FeedsListener implements ResultListener {

    public final FeedsPresenterImpl presenter;

    public FeedsListener(FeedsPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        RecommendFeedsEntity feeds = (RecommendFeedsEntity) result;
        presenter.view.hideLoading();
        FeedsFragment fragment = (FeedsFragment) presenter.view;
        fragment.showFeeds(feeds);
    }

    @Override
    public void onFailure(String errorMsg) {
        presenter.view.hideLoading();
        presenter.view.showToast(errorMsg);
    }
}
