/*
 * Serves as the shared entry point for the topic feature's network calls. Each method builds a
 * Retrofit TopicApi call, runs it on the io scheduler, delivers on the Android main thread and
 * hands the result to a callback object built around a ResultListener. Methods that need a login
 * first check the token; when it is empty, they run an auto-login through the login component and
 * call themselves again with the returned token. topicCache holds followed topic ids:
 * resetTopicCache rebuilds it, SubscribeCallback and UnsubscribeCallback add and remove ids, and
 * loadTopicList reads it to flag followed topics.
 */
package app.topic.net;

import android.text.TextUtils;
import android.util.ArrayMap;

import e.x.a.api.ResultListener;
import app.network.ApiClient;
import app.ui.resource.ids.InteractionType;

import com.mitatro.sufeeds.component_topic.entity.FoodSafetyDetail;
import com.mitatro.sufeeds.component_topic.entity.HotDiscussDetail;
import com.mitatro.sufeeds.component_topic.entity.RecommendFeedsEntity;
import com.mitatro.sufeeds.component_topic.entity.TopicHistoryEntity;
import com.mitatro.sufeeds.component_topic.entity.TopicInfoEntity;
import com.mitatro.sufeeds.component_topic.entity.TopicListEntity;

import com.billy.cc.core.component.CC;

import java.util.List;
import java.util.Map;

public enum TopicSubscriptionManager implements EmptyMarker {
    /**
     * The single enum constant is the one manager; each method passes it on to its callback as
     * this, which is how the callbacks reach topicCache.
     */
    INSTANCE;
    /**
     * ArrayMap is not thread-safe; the callbacks that change it run on the observe scheduler,
     * while loadTopicList reads it on the subscribe scheduler.
     * So it is only reached through a synchronized view.
     */
    public Map<String, TopicListEntity.TopicBean> topicCache = java.util.Collections.synchronizedMap(new ArrayMap<>());

    /**
     * 用给定的专题列表重建关注缓存
     */
    public static void resetTopicCache(TopicSubscriptionManager manager, List list) {
        // Clearing first makes the cache match the given list exactly, so ids that are missing
        // from the new list are dropped. When an id appears twice, the later topic replaces the
        // earlier one.
        manager.topicCache.clear();
        // The raw list is cast without a check; each element must be a TopicBean, or the loop
        // throws ClassCastException.
        for (TopicListEntity.TopicBean topic : (List<TopicListEntity.TopicBean>) list) {
            manager.topicCache.put(topic.getId(), topic);
        }
    }

    public void subscribeTopic(String userId, String token, String topicId, ResultListener<String> callback) {
        // With no token, asks the login component to auto-login and retries with the new token; if
        // login fails nothing is sent and the callback gets the login's error.
        if (TextUtils.isEmpty(token)) {
            CC.Builder builder = CC.obtainBuilder("component_login");
            builder.setActionName("action_auto_login");
            builder.build().callAsyncCallbackOnMainThread((request, result) -> {
                if (result.isSuccess()) {
                    Object newToken = result.getDataItem("token");
                    // A missing token item turns into the non-empty string "null", so the retry
                    // goes to the network branch instead of starting auto-login again.
                    subscribeTopic(userId, (String) (newToken == null ? "null" : newToken), topicId, callback);
                } else {
                    callback.onFailure(result.getErrorMessage());
                }
            });
        } else {
            // Each call creates the API proxy anew; subscribeOn io keeps the request off the main
            // thread, and observeOn mainThread delivers the result where views can be touched.
            ApiClient.INSTANCE.retrofit.create(TopicApi.class)
                    .followTopic(userId, token, topicId)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new SubscribeCallback(this,topicId,callback));
        }
    }

    /**
     * 加载热点讨论详情
     */
    public void loadHotDiscussDetail(String feedId, String token, String userId, ResultListener<HotDiscussDetail> callback) {
        // No token check: the request goes out with the token as given, even when it is empty; the
        // API takes feedId, token, userId in that order.
        ApiClient.INSTANCE.retrofit.create(TopicApi.class)
                .getHotDiscussDetail(feedId, token, userId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new HotDiscussCallback(this,callback));
    }

    /**
     * With an empty token, auto-login runs first and the same vote is retried with the new token;
     * if login fails, the listener gets the login's error message and no vote is sent.
     */
    public void voteUpComment(String userId, String token, String commentId, ResultListener<String> callBack) {
        if (TextUtils.isEmpty(token)) {
            CC.Builder builder = CC.obtainBuilder("component_login");
            builder.setActionName("action_auto_login");
            builder.build().callAsyncCallbackOnMainThread((request, result) -> {
                if (result.isSuccess()) {
                    Object newToken = result.getDataItem("token");
                    voteUpComment(userId, (String) (newToken == null ? "null" : newToken), commentId, callBack);
                } else {
                    callBack.onFailure(result.getErrorMessage());
                }
            });
        } else {
            ApiClient.INSTANCE.retrofit.create(TopicApi.class)
                    .voteUpComment(userId, token, commentId)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new TopSuccessCallback(this,callBack));
        }
    }


    /**
     * 取消订阅
     */
    public void unsubscribeTopic(String userId, String token, String topicId, ResultListener<String> callback) {
        // Same auto-login and retry pattern; a failed login is passed to the callback.
        if (TextUtils.isEmpty(token)) {
            CC.Builder builder = CC.obtainBuilder("component_login");
            builder.setActionName("action_auto_login");
            builder.build().callAsyncCallbackOnMainThread((request, result) -> {
                if (result.isSuccess()) {
                    Object newToken = result.getDataItem("token");
                    unsubscribeTopic(userId, (String) (newToken == null ? "null" : newToken), topicId, callback);
                } else {
                    callback.onFailure(result.getErrorMessage());
                }
            });
        } else {
            // Sent only when a token is present; the auto-login branch above supplies one first.
            ApiClient.INSTANCE.retrofit.create(TopicApi.class)
                    .unfollowTopic(userId, token, topicId)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new UnsubscribeCallback(this,topicId,callback));
        }
    }

    /**
     * 加载推荐信息流数据
     */
    public void loadRecommendFeeds(int page, int size, String userId, String token, ResultListener<RecommendFeedsEntity> callback) {
        // Guest requests send an empty token: when userId is null or empty, the token is replaced
        // by "" (userId "" with token "abc" sends ""). A signed-in user's token passes through
        // unchanged, even if it is empty.
        boolean hasUserId = !TextUtils.isEmpty(userId);
        token = hasUserId ? token : "";
        ApiClient.INSTANCE.retrofit.create(TopicApi.class)
                .getRecommendFeeds(page, size, userId, token)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RecommendFeedsCallback(this,callback));
    }


    /**
     * Same empty-token auto-login and retry as voteUpComment, but it hits the down-vote endpoint
     * and ends in StepOnSuccessCallback.
     */
    public void voteDownComment(String userId, String token, String commentId, ResultListener<String> callback) {
        if (TextUtils.isEmpty(token)) {
            CC.Builder builder = CC.obtainBuilder("component_login");
            builder.setActionName("action_auto_login");
            builder.build().callAsyncCallbackOnMainThread((request, result) -> {
                if (result.isSuccess()) {
                    Object newToken = result.getDataItem("token");
                    voteDownComment(userId, (String) (newToken == null ? "null" : newToken), commentId, callback);
                } else {
                    callback.onFailure(result.getErrorMessage());
                }
            });
        } else {
            ApiClient.INSTANCE.retrofit.create(TopicApi.class)
                    .voteDownComment(userId, token , commentId)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new StepOnSuccessCallback(this,callback));
        }
    }

    /**
     * The token is passed as given, with no auto-login and no guest handling; the page type is the
     * same RecommendFeedsEntity used by the recommended and liked feeds.
     */
    public void loadFollowedFeeds(int page, int size, String userId, String token, ResultListener<RecommendFeedsEntity> callback) {
        ApiClient.INSTANCE.retrofit.create(TopicApi.class)
                .getFollowedFeeds(page,size,userId,token)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new FollowedFeedsCallback(this,callback));
    }

    /**
     * Posts content as a new comment on feedId. With an empty token, auto-login runs first, and
     * the retry keeps the same feed and content.
     */
    public void postTopicComment(String userId, String token, String feedId, String content, ResultListener<String> callback) {
        if (TextUtils.isEmpty(token)) {
            CC.Builder builder = CC.obtainBuilder("component_login");
            builder.setActionName("action_auto_login");
            builder.build().callAsyncCallbackOnMainThread((request, result) -> {
                if (result.isSuccess()) {
                    Object newToken = result.getDataItem("token");
                    postTopicComment(userId, (String) (newToken == null ? "null" : newToken), feedId, content, callback);
                } else {
                    callback.onFailure(result.getErrorMessage());
                }
            });
        } else {
            ApiClient.INSTANCE.retrofit.create(TopicApi.class)
                    .commentFeed(userId, token, feedId, content)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new CommentSuccessCallback(this,callback));
        }
    }

    /**
     * Targets a comment id rather than a feed; the empty-token handling is the same as in
     * postTopicComment.
     */
    public void replyToComment(String userId, String token, String commentId, String content, ResultListener<String> callback) {
        if (TextUtils.isEmpty(token)) {
            CC.Builder builder = CC.obtainBuilder("component_login");
            builder.setActionName("action_auto_login");
            builder.build().callAsyncCallbackOnMainThread((request, result) -> {
                if (result.isSuccess()) {
                    Object newToken = result.getDataItem("token");
                    replyToComment(userId, (String) (newToken == null ? "null" : newToken), commentId, content, callback);
                } else {
                    callback.onFailure(result.getErrorMessage());
                }
            });
        } else {
            ApiClient.INSTANCE.retrofit.create(TopicApi.class)
                    .replyComment(userId, token, commentId, content)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new ReplySuccessCallback(this,callback));
        }
    }

    /**
     * 加载TOPIC头部信息
     */
    public void loadTopicInfo(String topicId, ResultListener<TopicInfoEntity> callback) {
        // Needs only the topic id; no user id or token is sent.
        ApiClient.INSTANCE.retrofit.create(TopicApi.class)
                .getTopicHomeInfo(topicId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new TopicInfoCallback(this,callback));
    }

    /**
     * 加载喜欢的数据
     */
    public void loadLikedFeeds(int page, int size, String userId, String token, ResultListener<RecommendFeedsEntity> callback) {
        // The token is passed as given; unlike loadRecommendFeeds, an empty userId does not clear
        // it.
        ApiClient.INSTANCE.retrofit.create(TopicApi.class)
                .getLikedFeeds(page, size, userId, token)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new LikedFeedsCallback(this,callback));
    }

    /**
     * Like loadTopicInfo, this sends only the topic id.
     */
    public void loadFoodSafetyDetail(String topicId, ResultListener<FoodSafetyDetail> callback) {
        ApiClient.INSTANCE.retrofit.create(TopicApi.class)
                .getFoodSafetyDetail(topicId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new FoodSafetyCallback(this,callback));
    }

    /**
     * 查看TOPIC历史讨论
     */
    public void loadTopicHistory(String topicId, int page, int size, String userId, String token, ResultListener<TopicHistoryEntity> callback) {
        // page and size go straight to the API without any range check.
        ApiClient.INSTANCE.retrofit.create(TopicApi.class)
                .getTopicHistory(topicId, page, size, userId, token)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new TopicHistoryCallback(this,callback));
    }

    /**
     * 加载专题列表
     */
    public void loadTopicList(int page, int size, ResultListener<TopicListEntity> callback) {
        // The map step comes before observeOn, so it runs on the io scheduler; topicCache is
        // therefore read off the main thread.
        ApiClient.INSTANCE.retrofit.create(TopicApi.class)
                .getTopics(page, size)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(apiResult -> {
                    // A code of 0 counts as success; any other code becomes an Exception that
                    // carries the server's message, and the observer receives it as an error
                    // instead of data.
                    if (apiResult.code == 0) {
                        TopicListEntity topicList = apiResult.data ;
                        // 如果topic已经关注，则标上关注标签
                        for (TopicListEntity.TopicBean topic : topicList.getTopics()) {
                            // Each topic's followed flag is set from cache membership alone,
                            // replacing whatever the server sent. With cache keys {a, c} and
                            // topics a, b, c, the flags become true, false, true.
                            topic.setFollowed(topicCache.containsKey(topic.getId()));
                        }
                        return topicList;
                    } else {
                        throw new Exception(apiResult.message);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new TopicListObserver(this,callback));

    }

    public void loadFollowedTopics(String userId, String token, ResultListener<TopicListEntity> callback) {
        // Delivers the followed topic list through TopicListCallback; this method does not touch
        // topicCache itself.
        ApiClient.INSTANCE.retrofit.create(TopicApi.class)
                .getFollowedTopics(userId, token )
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new TopicListCallback(this,callback));
    }

    /**
     * Chooses between like and unlike from the InteractionType's position in its enum. After
     * auto-login for an empty token, the same type is retried.
     */
    public void updateFeedLike(String feedId, String userId, String token, InteractionType type, ResultListener<String> callback) {
        if (TextUtils.isEmpty(token)) {
            CC.Builder builder = CC.obtainBuilder("component_login");
            builder.setActionName("action_auto_login");
            builder.build().callAsyncCallbackOnMainThread((request, result) -> {
                if (result.isSuccess()) {
                    Object newToken = result.getDataItem("token");
                    updateFeedLike(feedId, userId, (String) (newToken == null ? "null" : newToken), type, callback);
                } else {
                    callback.onFailure(result.getErrorMessage());
                }
            });
        } else {
            // 按交互类型的序号选择接口，其他类型不处理
            switch (type.ordinal()) {
                // Ordinal 2 sends likeFeed and ordinal 3 sends unlikeFeed. For any other ordinal
                // no request is made and the listener is never called.
                case 2:
                    ApiClient.INSTANCE.retrofit.create(TopicApi.class)
                            .likeFeed(userId, token, feedId)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new LikeSuccessCallback(this, callback));
                    // The break keeps a like request from falling through into the unlike request
                    // below.
                    break;
                case 3:
                    ApiClient.INSTANCE.retrofit.create(TopicApi.class)
                            .unlikeFeed(userId, token, feedId)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new UnfollowSuccessCallback(this, callback));
                    break;
            }
        }
    }
}
