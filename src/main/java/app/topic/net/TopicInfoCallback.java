/*
 * Bridges DisposableCallback to ResultListener. A TopicInfoEntity result goes unchanged to
 * onSuccess and the error string to onFailure; the repository argument is not kept.
 */
package app.topic.net;

import e.x.a.api.DisposableCallback;
import e.x.a.api.ResultListener;

import com.mitatro.sufeeds.component_topic.entity.TopicInfoEntity;

public class TopicInfoCallback extends DisposableCallback<TopicInfoEntity> {
    public final ResultListener callback;

    public TopicInfoCallback(TopicSubscriptionManager repository, ResultListener callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(TopicInfoEntity data) {
        callback.onSuccess(data);
    }

    @Override
    public void onFailure(String err) {
        callback.onFailure(err);
    }
}
