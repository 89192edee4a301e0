package app.topic.net;

import e.x.a.api.ApiResult;

import com.mitatro.sufeeds.component_topic.entity.FoodSafetyDetail;
import com.mitatro.sufeeds.component_topic.entity.HotDiscussDetail;
import com.mitatro.sufeeds.component_topic.entity.RecommendFeedsEntity;
import com.mitatro.sufeeds.component_topic.entity.TopicHistoryEntity;
import com.mitatro.sufeeds.component_topic.entity.TopicInfoEntity;
import com.mitatro.sufeeds.component_topic.entity.TopicListEntity;

import g.a.e_2;

import l.b.c_2;
import l.b.f_2;
import l.b.n;
import l.b.s;

/**
 * Declares the topic endpoints. GET calls send their parameters in the query string. Calls marked
 * with l.b.e_2 and n send form fields.
 */
public interface TopicApi {

    // 获取话题列表
    @f_2("getTopics")
    e_2<ApiResult<TopicListEntity>> getTopics(@s("page") int page,
                                                       @s("perPage") int perPage);

    //    获取 feeds 流
    @f_2("recommendFeeds")
    e_2<ApiResult<RecommendFeedsEntity>> getRecommendFeeds(@s("page") int page,
                                                           @s("perPage") int perPage,
                                                           @s("identityId") String uid,
                                                           @s("token") String token);

    //    获取食安详情
    @f_2("getMsgDetail")
    e_2<ApiResult<FoodSafetyDetail>> getFoodSafetyDetail(@s("feedId") String feedId);

    //    获取热议详情
    @f_2("getMsgDetail")
    e_2<ApiResult<HotDiscussDetail>> getHotDiscussDetail(@s("feedId") String feedId,
                                                         @s("token") String token,
                                                         @s("identityId") String identityId);

    // 获取某个话题的相关 feeds
    @f_2("getTopicHistory")
    e_2<ApiResult<TopicHistoryEntity>> getTopicHistory(@s("topicId") String topicId,
                                                               @s("page") int page,
                                                               @s("perPage") int perPage,
                                                               @s("identityId") String identityId,
                                                               @s("token") String token);

    // 获取个人关注的话题列表
    @f_2("getFollowedTopics")
    e_2<ApiResult<TopicListEntity>> getFollowedTopics(@s("identityId") String identityId,
                                                               @s("token") String token);

    // 点赞评论
    @l.b.e_2
    @n("voteUpComment")
    e_2<ApiResult<Object>> voteUpComment(@c_2("identityId") String identityId,
                                                  @c_2("token") String token,
                                                  @c_2("commentId") String commentId);

    // 踩评论
    @l.b.e_2
    @n("voteDownComment")
    e_2<ApiResult<Object>> voteDownComment(@c_2("identityId") String identityId,
                                                    @c_2("token") String token,
                                                    @c_2("commentId") String commentId);

    // 回复评论
    @l.b.e_2
    @n("replyComment")
    e_2<ApiResult<Object>> replyComment(@c_2("identityId") String identityId,
                                                 @c_2("token") String token,
                                                 @c_2("commentId") String commentId,
                                                 @c_2("content") String content);

    // 获取关注的 feeds
    @f_2("followedFeeds")
    e_2<ApiResult<RecommendFeedsEntity>> getFollowedFeeds(@s("page") int page,
                                                           @s("perPage") int perPage,
                                                           @s("identityId") String identityId,
                                                           @s("token") String token);
    // 获取全部已经点赞过的 feeds
    @f_2("getLikedFeeds")
    e_2<ApiResult<RecommendFeedsEntity>> getLikedFeeds(@s("page") int page,
                                                       @s("perPage") int perPage,
                                                       @s("identityId") String identityId,
                                                       @s("token") String token);

    // 获取话题首页信息
    @f_2("getTopicHomeInfo")
    e_2<ApiResult<TopicInfoEntity>> getTopicHomeInfo(@s("topicId") String topicId);

    // 关注某个话题
    @l.b.e_2
    @n("followTopic")
    e_2<ApiResult<Object>> followTopic(@c_2("identityId") String identityId,
                                                @c_2("token") String token,
                                                @c_2("topicId") String topicId);

    // 取消关注某个话题
    @l.b.e_2
    @n("unfollowTopic")
    e_2<ApiResult<Object>> unfollowTopic(@c_2("identityId") String identityId,
                                                  @c_2("token") String token,
                                                  @c_2("topicId") String topicId);

    // 点赞 feed
    @l.b.e_2
    @n("likeFeed")
    e_2<ApiResult<Object>> likeFeed(@c_2("identityId") String identityId,
                                             @c_2("token") String token,
                                             @c_2("feedId") String feedId);

    // 取消点赞 feed
    @l.b.e_2
    @n("unlikeFeed")
    e_2<ApiResult<Object>> unlikeFeed(@c_2("identityId") String identityId,
                                               @c_2("token") String token,
                                               @c_2("feedId") String feedId);

    // 评论 Feed
    @l.b.e_2
    @n("commentFeed")
    e_2<ApiResult<Object>> commentFeed(@c_2("identityId") String identityId,
                                                @c_2("token") String token,
                                                @c_2("feedId") String feedId,
                                                @c_2("content") String content);
}
