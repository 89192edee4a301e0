/*
 * Adapts a station-detail request to the caller's listener. Failure messages pass through
 * unchanged, and on success the body is cast to RoutePoint and forwarded whole.
 */
package app.bus.api;

import app.bus.model.RoutePoint;

import e.x.a.api.DisposableCallback;
import e.x.a.api.ResultListener;

public class StationDetailCallback extends DisposableCallback {
    public final ResultListener callback;

    public StationDetailCallback(DatabaseInitializer repository, ResultListener listener) {
        callback = listener;
    }

    @Override
    public void onFailure(String s) {
        callback.onFailure(s);
    }

    @Override
    public void onSuccess(Object response) {
        RoutePoint data = (RoutePoint) response;
        callback.onSuccess(data);
    }
}
