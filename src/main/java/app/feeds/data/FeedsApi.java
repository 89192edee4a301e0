/*
 * Retrofit description of three GET endpoints. FeedsRepository creates it from the shared Retrofit
 * instance. Each method returns a cold Observable that sends its request only when subscribed and
 * emits an ApiResult-wrapped entity.
 */
package app.feeds.data;

import com.mitatro.sufeeds.component_navigation.entity.NewsEntity;
import com.mitatro.sufeeds.component_navigation.entity.RecentPriceEntity;
import com.mitatro.sufeeds.component_navigation.entity.RecommendFeedsEntity;

import e.x.a.api.ApiResult;
import retrofit2.http.Query;

public interface FeedsApi {

    @retrofit2.http.GET("getTodayVegePrice")
    io.reactivex.Observable<ApiResult<RecentPriceEntity>> fetchRecentPrices();


    /**
     * The argument goes out as the newsType query parameter; FeedsRepository always passes one
     * fixed value.
     */
    @retrofit2.http.GET("getHeadlineNews")
    io.reactivex.Observable<ApiResult<NewsEntity>> fetchNews(@Query("newsType") String type);

    /**
     * For example, fetchFeeds("7", 2, 20) requests getHistoryMsg?topicId=7&page=2&perPage=20,
     * relative to the Retrofit base URL. The server decides whether pages count from zero or one.
     */
    @retrofit2.http.GET("getHistoryMsg")
    io.reactivex.Observable<ApiResult<RecommendFeedsEntity>> fetchFeeds(@Query("topicId") String topicId,
                                                       @Query("page") int page,
                                                       @Query("perPage") int perPage);



}
