/*
 * Handles the reply to a follow request made from one row of the topic list. On success it hides
 * the loader, shows the returned text and marks that row followed with one more follower. On
 * failure the row is left as it was.
 */
package app.topic.list2;

import e.x.a.api.ResultListener;

public class FollowSuccessCallback implements ResultListener {

    public final TopicListPresenter presenter;
    /**
     * Adapter position of the tapped row, captured when the request was sent and used again to
     * update that row.
     */
    public final int position;

    public FollowSuccessCallback(TopicListPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onFailure(String message) {
        presenter.view.hideLoading();
        //提示消息
        presenter.view.showToast(message);
    }

    @Override
    public void onSuccess(Object body) {
        String message = (String) body;
        presenter.view.hideLoading();

        //提示消息
        presenter.view.showToast(message);
        TopicListFragment fragment = (TopicListFragment) presenter.view;
        fragment.updateFollowState(position, true);
    }
}
