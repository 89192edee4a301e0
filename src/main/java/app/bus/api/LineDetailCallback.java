/*
 * Adapts a line-detail request to the caller's listener. Failure messages pass through unchanged,
 * and on success the body is cast to BusLineError and forwarded as it is.
 */
package app.bus.api;

import app.bus.model.BusLineError;

import e.x.a.api.DisposableCallback;
import e.x.a.api.ResultListener;

public class LineDetailCallback extends DisposableCallback {
    public final ResultListener callback;

    public LineDetailCallback(DatabaseInitializer repository, ResultListener listener) {
        callback = listener;
    }

    @Override
    public void onFailure(String s) {
        callback.onFailure(s);
    }

    @Override
    public void onSuccess(Object response) {
        BusLineError data = (BusLineError) response;
        callback.onSuccess(data);
    }
}
