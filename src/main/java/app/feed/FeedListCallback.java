/*
 * Adapts a DisposableCallback to a ResultListener. A non-null success value is cast to List and
 * forwarded, and a non-null error message is forwarded too. A null value in either case is
 * dropped, so the listener hears nothing.
 */
package app.feed;

import e.x.a.api.DisposableCallback;
import e.x.a.api.ResultListener;

import java.util.List;

public final class FeedListCallback extends DisposableCallback {

    public final ResultListener consumer;

    @Override
    public void onSuccess(Object t) {
        List list = (List) t;
        if (list != null) {
            this.consumer.onSuccess(list);
        }
    }

    public FeedListCallback(ResultListener consumer) {
        this.consumer = consumer;
    }

    @Override
    public void onFailure(String error) {
        if (error != null) {
            this.consumer.onFailure(error);
        }
    }
}
