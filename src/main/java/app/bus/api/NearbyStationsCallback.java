/*
 * Adapts a nearby-stations request to the caller's listener. Failure messages pass through
 * unchanged. On success the body is cast to StationListResponse and only its stations list is
 * forwarded.
 */
package app.bus.api;

import app.bus.model.StationListResponse;

import e.x.a.api.DisposableCallback;
import e.x.a.api.ResultListener;

public class NearbyStationsCallback extends DisposableCallback {
    public final ResultListener callback;

    public NearbyStationsCallback(DatabaseInitializer repository, ResultListener listener) {
        callback = listener;
    }

    @Override
    public void onFailure(String s) {
        callback.onFailure(s);
    }

    @Override
    public void onSuccess(Object response) {
        StationListResponse data = (StationListResponse) response;
        callback.onSuccess(data.stations);
    }
}
