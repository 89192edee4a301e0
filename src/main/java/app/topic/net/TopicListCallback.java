/*
 * Relays a topic list result to the ResultListener after refreshing the repository's topic cache
 * with it. Failures pass straight through as their error text.
 */
package app.topic.net;

import e.x.a.api.DisposableCallback;
import e.x.a.api.ResultListener;

import com.mitatro.sufeeds.component_topic.entity.TopicListEntity;

public class TopicListCallback extends DisposableCallback<TopicListEntity> {
    public final TopicSubscriptionManager repository;
    public final ResultListener callback;

    public TopicListCallback(TopicSubscriptionManager repository, ResultListener callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onSuccess(TopicListEntity data) {
        // The cache is reset before the listener runs, so the listener already sees the new
        // topics. A null data would throw here, before the listener is called.
        TopicSubscriptionManager.resetTopicCache(repository, data.getTopics());
        callback.onSuccess(data);
    }

    @Override
    public void onFailure(String err) {
        callback.onFailure(err);
    }
}
