/*
 * Handles the result of a follow request: on success it records the topic in the manager's shared
 * cache and reports success to the listener; failures pass straight through.
 */
package app.topic.net;

import com.mitatro.sufeeds.component_topic.entity.TopicListEntity;

import e.x.a.api.DisposableCallback;
import e.x.a.api.ResultListener;

public class SubscribeCallback extends DisposableCallback<Object> {
    public final TopicSubscriptionManager manager;
    public final String topicId;
    public final ResultListener<String> callback;
    public SubscribeCallback(TopicSubscriptionManager manager, String topicId, ResultListener<String> callback) {
        this.manager=manager;
        this.topicId=topicId;
        this.callback=callback ;
    }

    @Override
    public void onFailure(String message) {
        callback.onFailure(message);
    }

    @Override
    public void onSuccess(Object object) {
        // Only the key is used elsewhere here: loadTopicList checks cache membership with
        // containsKey, so an empty TopicBean is enough to mark the topic as followed.
        manager.topicCache.put(topicId, new TopicListEntity.TopicBean() );
        // The cache is updated before the listener is told of success.
        callback.onSuccess("订阅成功");
    }
}
