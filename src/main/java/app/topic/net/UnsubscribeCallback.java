/*
 * Handles the result of an unfollow request: on success it drops the topic id from the manager's
 * shared cache and then reports success to the listener; failures pass straight through.
 */
package app.topic.net;

import e.x.a.api.DisposableCallback;
import e.x.a.api.ResultListener;

public class UnsubscribeCallback extends DisposableCallback<Object> {
    public final TopicSubscriptionManager manager;
    public final String topicId;
    public final ResultListener<String> callback;
    public UnsubscribeCallback(TopicSubscriptionManager manager, String topicId, ResultListener<String> callback) {
        this.manager=manager;
        this.topicId=topicId;
        this.callback=callback ;
    }

    @Override
    public void onFailure(String message) { callback.onFailure(message); }

    @Override
    public void onSuccess(Object object) {
        // Removing an id that is not in the cache changes nothing, so a repeated unfollow still
        // reports success once the request itself succeeds.
        manager.topicCache.remove(topicId);
        callback.onSuccess("已取消订阅");
    }
}
