package app.topic.net;

import e.x.a.api.ApiResult;

import com.mitatro.sufeeds.component_topic.entity.FoodSafetyDetail;
import com.mitatro.sufeeds.component_topic.entity.HotDiscussDetail;
import com.mitatro.sufeeds.component_topic.entity.RecommendFeedsEntity;
import com.mitatro.sufeeds.component_topic.entity.TopicHistoryEntity;
import com.mitatro.sufeeds.component_topic.entity.TopicInfoEntity;
import com.mitatro.sufeeds.component_topic.entity.TopicListEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Declares the topic endpoints. GET calls send their parameters in the query string. Calls marked
 * with FormUrlEncoded and Field send form fields.
 */
public interface TopicApi {

    // 获取话题列表
    @GET("getTopics")
    Observable<ApiResult<TopicListEntity>> getTopics(@Query("page") int page,
                                                       @Query("perPage") int perPage);

    //    获取 feeds 流
    @GET("recommendFeeds")
    Observable<ApiResult<RecommendFeedsEntity>> getRecommendFeeds(@Query("page") int page,
                                                           @Query("perPage") int perPage,
                                                           @Query("identityId") String uid,
                                                           @Query("token") String token);

    //    获取食安详情
    @GET("getMsgDetail")
    Observable<ApiResult<FoodSafetyDetail>> getFoodSafetyDetail(@Query("feedId") String feedId);

    //    获取热议详情
    @GET("getMsgDetail")
    Observable<ApiResult<HotDiscussDetail>> getHotDiscussDetail(@Query("feedId") String feedId,
                                                         @Query("token") String token,
                                                         @Query("identityId") String identityId);

    // 获取某个话题的相关 feeds
    @GET("getTopicHistory")
    Observable<ApiResult<TopicHistoryEntity>> getTopicHistory(@Query("topicId") String topicId,
                                                               @Query("page") int page,
                                                               @Query("perPage") int perPage,
                                                               @Query("identityId") String identityId,
                                                               @Query("token") String token);

    // 获取个人关注的话题列表
    @GET("getFollowedTopics")
    Observable<ApiResult<TopicListEntity>> getFollowedTopics(@Query("identityId") String identityId,
                                                               @Query("token") String token);

    // 点赞评论
    @retrofit2.http.FormUrlEncoded
    @POST("voteUpComment")
    Observable<ApiResult<Object>> voteUpComment(@Field("identityId") String identityId,
                                                  @Field("token") String token,
                                                  @Field("commentId") String commentId);

    // 踩评论
    @retrofit2.http.FormUrlEncoded
    @POST("voteDownComment")
    Observable<ApiResult<Object>> voteDownComment(@Field("identityId") String identityId,
                                                    @Field("token") String token,
                                                    @Field("commentId") String commentId);

    // 回复评论
    @retrofit2.http.FormUrlEncoded
    @POST("replyComment")
    Observable<ApiResult<Object>> replyComment(@Field("identityId") String identityId,
                                                 @Field("token") String token,
                                                 @Field("commentId") String commentId,
                                                 @Field("content") String content);

    // 获取关注的 feeds
    @GET("followedFeeds")
    Observable<ApiResult<RecommendFeedsEntity>> getFollowedFeeds(@Query("page") int page,
                                                           @Query("perPage") int perPage,
                                                           @Query("identityId") String identityId,
                                                           @Query("token") String token);
    // 获取全部已经点赞过的 feeds
    @GET("getLikedFeeds")
    Observable<ApiResult<RecommendFeedsEntity>> getLikedFeeds(@Query("page") int page,
                                                       @Query("perPage") int perPage,
                                                       @Query("identityId") String identityId,
                                                       @Query("token") String token);

    // 获取话题首页信息
    @GET("getTopicHomeInfo")
    Observable<ApiResult<TopicInfoEntity>> getTopicHomeInfo(@Query("topicId") String topicId);

    // 关注某个话题
    @retrofit2.http.FormUrlEncoded
    @POST("followTopic")
    Observable<ApiResult<Object>> followTopic(@Field("identityId") String identityId,
                                                @Field("token") String token,
                                                @Field("topicId") String topicId);

    // 取消关注某个话题
    @retrofit2.http.FormUrlEncoded
    @POST("unfollowTopic")
    Observable<ApiResult<Object>> unfollowTopic(@Field("identityId") String identityId,
                                                  @Field("token") String token,
                                                  @Field("topicId") String topicId);

    // 点赞 feed
    @retrofit2.http.FormUrlEncoded
    @POST("likeFeed")
    Observable<ApiResult<Object>> likeFeed(@Field("identityId") String identityId,
                                             @Field("token") String token,
                                             @Field("feedId") String feedId);

    // 取消点赞 feed
    @retrofit2.http.FormUrlEncoded
    @POST("unlikeFeed")
    Observable<ApiResult<Object>> unlikeFeed(@Field("identityId") String identityId,
                                               @Field("token") String token,
                                               @Field("feedId") String feedId);

    // 评论 Feed
    @retrofit2.http.FormUrlEncoded
    @POST("commentFeed")
    Observable<ApiResult<Object>> commentFeed(@Field("identityId") String identityId,
                                                @Field("token") String token,
                                                @Field("feedId") String feedId,
                                                @Field("content") String content);
}
