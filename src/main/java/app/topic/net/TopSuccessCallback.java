/*
 * Forwards a failed up-vote request's error text to the ResultListener. On success it reports the
 * fixed message 已顶 in place of the response body.
 */
package app.topic.net;

import e.x.a.api.DisposableCallback;
import e.x.a.api.ResultListener;

public class TopSuccessCallback extends DisposableCallback<Object> {
    public final ResultListener callback;

    public TopSuccessCallback(TopicSubscriptionManager repository, ResultListener callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(String err) {
        callback.onFailure(err);
    }

    @Override
    public void onSuccess(Object data) {
        callback.onSuccess("已顶");
    }
}
