/*
 * Passes the followed-topics reply, or its error, to the presenter's view.
 */
package app.topic.list;

import com.mitatro.sufeeds.component_topic.entity.TopicListEntity;

import e.x.a.api.ResultListener;

public class TopicListCallback implements ResultListener {

    public final TopicListPresenter presenter;

    public TopicListCallback(TopicListPresenter topicListPresenter) {
        this.presenter=topicListPresenter;
    }

    @Override
    public void onFailure(String errorMsg) {
        presenter.view.showError(errorMsg);
    }

    @Override
    public void onSuccess(Object data) {
        TopicListEntity entity = (TopicListEntity) data;
        // getView returns the same presenter.view field that onFailure reads.
        TopicListPresenter.getView(presenter).showTopics(entity.getTopics());
    }
}
