/*
 * Bridges DisposableCallback to ResultListener. A RecommendFeedsEntity result goes unchanged to
 * onSuccess and an error string to onFailure; the repository argument is not kept.
 */
package app.topic.net;

import e.x.a.api.DisposableCallback;
import e.x.a.api.ResultListener;

import com.mitatro.sufeeds.component_topic.entity.RecommendFeedsEntity;

public class LikedFeedsCallback extends DisposableCallback<RecommendFeedsEntity> {
    public final ResultListener callback;

    public LikedFeedsCallback(TopicSubscriptionManager repository, ResultListener callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(RecommendFeedsEntity data) {
        callback.onSuccess(data);
    }

    @Override
    public void onFailure(String err) {
        callback.onFailure(err);
    }
}
