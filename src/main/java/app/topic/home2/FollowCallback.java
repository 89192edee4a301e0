package app.topic.home2;

import e.x.a.api.ResultListener;

/**
 * 关注成功回调
 */
public class FollowCallback implements ResultListener {

    /**
     * Holds the presenter despite the field name; its view must be a TopicHomeFragment.
     */
    public final TopicHomePresenter fragment;

    public FollowCallback(TopicHomePresenter fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(String message) {
        fragment.view.showToast(message);
    }

    @Override
    public void onSuccess(Object body) {
        // The success body is expected to be the server's message string.
        String message = (String) body;
        TopicHomeFragment f = (TopicHomeFragment) fragment.view;
        // The checkbox flips to followed only after the server confirms.
        f.setSubscribed(true);
        fragment.view.showToast(message);
    }
}
