/*
 * Handles the reply to an unsubscribe request from the topic home screen: success clears the
 * fragment's subscribe checkbox and shows the returned text, failure only shows the message and
 * leaves the checkbox unchanged.
 */
package app.topic.home2;

import e.x.a.api.ResultListener;

/**
 * 取消关注后回调
 */
public class UnfollowCallback implements ResultListener {

    /**
     * Its view must be a TopicHomeFragment.
     */
    public final TopicHomePresenter presenter;

    public UnfollowCallback(TopicHomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String message) {
        presenter.view.showToast(message);
    }

    @Override
    public void onSuccess(Object body) {
        String message = (String) body;
        TopicHomeFragment fragment = (TopicHomeFragment) presenter.view;
        fragment.setSubscribed(false);
        presenter.view.showToast(message);
    }
}
