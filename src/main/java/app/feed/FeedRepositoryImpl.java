/*
 * Fetches events for a JSON string of feed ids and reports them to a ResultListener. The string is
 * sent unchanged as a UTF-8 JSON body. The API is created from the shared ApiClient Retrofit
 * instance on every call. The request runs on the RxJava io scheduler, and the result is observed
 * on the Android main thread, where FeedListCallback passes non-null lists and messages to the
 * callback.
 */
package app.feed;

import e.x.a.api.ResultListener;
import app.network.ApiClient;

import com.mitatro.component_map.entity.EventEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.List;

public final class FeedRepositoryImpl implements FeedRepository {
    public void fetchEvents(String feedIdsJson, ResultListener<List<EventEntity>> callback) {
        // A null argument throws NullPointerException before any request is built.
        Intrinsics.checkNotNullParameter(feedIdsJson, "feedIdsJson");
        Intrinsics.checkNotNullParameter(callback, "callback");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), feedIdsJson);
        FeedApi feedApi = ApiClient.INSTANCE.retrofit.create(FeedApi.class);
        Intrinsics.checkNotNullExpressionValue(requestBody, "requestBody");
        feedApi.getFeedMapDetail(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FeedListCallback(callback));
    }
}
