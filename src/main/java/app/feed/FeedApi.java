/*
 * Declares a Retrofit endpoint. It POSTs a raw request body to getFeedMapDetail and emits the
 * wrapped event list as an RxJava Observable.
 */
package app.feed;

import e.x.a.api.ApiResult;

import com.mitatro.component_map.entity.EventEntity;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import java.util.List;

import retrofit2.http.POST;

public interface FeedApi {
    @POST("getFeedMapDetail")
    Observable<ApiResult<List<EventEntity>>> getFeedMapDetail(@retrofit2.http.Body RequestBody requestBody);
}
