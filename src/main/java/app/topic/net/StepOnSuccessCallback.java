/*
 * Forwards a failed down-vote request's error text to the ResultListener. On success it reports
 * the fixed message 已踩 in place of the response body.
 */
package app.topic.net;

import e.x.a.api.DisposableCallback;
import e.x.a.api.ResultListener;

public class StepOnSuccessCallback extends DisposableCallback<Object> {
    public final ResultListener callback;

    public StepOnSuccessCallback(TopicSubscriptionManager repository, ResultListener callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(String err) {
        callback.onFailure(err);
    }

    @Override
    public void onSuccess(Object data) {
        callback.onSuccess("已踩");
    }
}
