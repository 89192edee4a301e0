/*
 * Adapts a combined search request to the caller's listener. Failure messages pass through
 * unchanged, and on success the body is cast to BusRouteData and forwarded whole.
 */
package app.bus.api;

import app.bus.model.BusRouteData;

import e.x.a.api.DisposableCallback;
import e.x.a.api.ResultListener;

public class PoiSearchCallback extends DisposableCallback {
    public final ResultListener callback;

    public PoiSearchCallback(DatabaseInitializer repository, ResultListener listener) {
        callback = listener;
    }

    @Override
    public void onFailure(String s) {
        callback.onFailure(s);
    }

    @Override
    public void onSuccess(Object response) {
        BusRouteData data = (BusRouteData) response;
        callback.onSuccess(data);
    }
}
