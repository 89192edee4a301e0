/*
 * Retrofit endpoint that sends a GET to search with keywords and type as query parameters and
 * emits the wrapped result as an Observable.
 */
package search.remote;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

import e.x.a.api.ApiResult;
import app.model.SearchResult;

public interface SearchApi {

    @GET("search")
    Observable<ApiResult<SearchResult>> searchPoi(@Query("keywords") String keywords, @Query("type") String type);
}
