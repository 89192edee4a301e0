package app.feed;

import e.x.a.api.ResultListener;
import app.network.ApiClient;

import com.mitatro.component_map.entity.EventEntity;

import g.a.a.a.AndroidSchedulers;
import g.a.g.Schedulers;

import h.b.a.Intrinsics;

import i.MediaType;
import i.RequestBody;

import java.util.List;

public final class FeedRepositoryImpl implements FeedRepository {
    /**
     * Posts the JSON array of feed ids and delivers the event list to the callback on the main
     * thread.
     */
    public void fetchEvents(String feedIdsJson, ResultListener<List<EventEntity>> callback) {
        // Both arguments are required; a null one fails immediately instead of reaching the
        // request.
        if (feedIdsJson == null) {
            Intrinsics.a("feedIdsJson");
            throw null;
        }
        if (callback == null) {
            Intrinsics.a("callback");
            throw null;
        }
        RequestBody requestBody = RequestBody.create(MediaType.b("application/json; charset=utf-8"), feedIdsJson);
        FeedApi feedApi = ApiClient.INSTANCE.retrofit.a(FeedApi.class);
        Intrinsics.a(requestBody, "requestBody");
        // Runs the request on a background scheduler and observes on the Android main thread, so
        // callback code may touch views.
        feedApi.getFeedMapDetail(requestBody).b(Schedulers.b()).a(AndroidSchedulers.mainThread()).a(new FeedListCallback(callback));
    }
}
