package app.topic.home2;

import e.x.a.api.ResultListener;

/**
 * 取消关注后回调
 */
public class UnfollowCallback implements ResultListener {

    /**
     * Holds the presenter despite the field name; its view must be a TopicHomeFragment.
     */
    public final TopicHomePresenter fragment;

    public UnfollowCallback(TopicHomePresenter fragment) {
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
        // The checkbox flips to unfollowed only after the server confirms.
        f.setSubscribed(false);
        fragment.view.showToast(message);
    }
}
