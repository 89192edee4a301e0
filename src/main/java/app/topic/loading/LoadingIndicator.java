/*
 * Feed callback that shows the loading indicator when a refresh starts and hides it on completion;
 * errors leave its visibility unchanged.
 */
package app.topic.loading;

import android.view.View;

import com.wang.avi.AVLoadingIndicatorView;

import app.feed.tab.FeedCallback;

public class LoadingIndicator implements FeedCallback {

    public final AVLoadingIndicatorView indicator;
    
    public LoadingIndicator(FeedListFragment fragment, AVLoadingIndicatorView loading) {
        this.indicator = loading;
    }

    @Override
    public void onRefresh() {
        // Only a GONE indicator is made visible; an INVISIBLE one stays hidden.
        if (indicator.getVisibility() == View.GONE) {
            indicator.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(String errorMsg) {
    }

    @Override
    public void onComplete() {
        indicator.setVisibility(View.GONE);
    }
}
