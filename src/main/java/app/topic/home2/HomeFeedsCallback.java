/*
 * Connects a feed view's load events to the topic home fragment, so a refresh shows its loading
 * indicator, completion hides it and an error becomes a toast.
 */
package app.topic.home2;

import app.feed.tab.FeedCallback;

/**
 * 信息流回调
 */
public class HomeFeedsCallback implements FeedCallback {

    public final TopicHomeFragment fragment;

    public HomeFeedsCallback(TopicHomeFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onRefresh() {
        fragment.showLoading();
    }

    @Override
    public void onError(String message) {
        fragment.showToast(message);
    }

    @Override
    public void onComplete() {
        fragment.hideLoading();
    }

}
