/*
 * Handles the reply to a subscribe request from the topic home screen: success ticks the
 * fragment's subscribe checkbox and shows the returned text, failure only shows the message and
 * leaves the checkbox unchanged.
 */
package app.topic.home2;

import e.x.a.api.ResultListener;

/**
 * 关注成功回调
 */
public class FollowCallback implements ResultListener {

    /**
     * Its view must be a TopicHomeFragment.
     */
    public final TopicHomePresenter presenter;

    public FollowCallback(TopicHomePresenter presenter) {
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
        fragment.setSubscribed(true);
        presenter.view.showToast(message);
    }
}
