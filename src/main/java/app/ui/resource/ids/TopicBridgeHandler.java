/*
 * Routes calls made to the topic component according to their action name. Some actions open topic
 * screens, some build or refresh topic views and return them, and others read or clear the cache
 * held by TopicSubscriptionManager.INSTANCE. onCall checks each action in turn with separate if
 * blocks that share one Intent, and results are sent back through CC.sendCCResult keyed by the
 * call id. Only the followed-topics load answers later, through FollowedTopicsCallback, and it is
 * the only branch that returns true.
 */
package app.ui.resource.ids;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.mitatro.sufeeds.component_topic.module.feeddetail.FeedDetailActivity;
import com.mitatro.sufeeds.component_topic.module.feeds.FeedsView;
import com.mitatro.sufeeds.component_topic.module.followedview.FollowedTopicListView;
import com.mitatro.sufeeds.component_topic.module.topichomepage.TopicHomePageActivity;
import com.mitatro.sufeeds.component_topic.module.topicsquare.TopicSquareActivity;
import com.mitatro.sufeeds.component_topic.module.userfollowed.UserFollowedTopicActivity;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import app.common.prefs.PropertyFactory;
import app.feed.tab.FeedCallback;
import app.feed.tab.FeedTab;
import app.topic.feeds2.FeedsPresenter;
import app.topic.list.TopicListPresenter;
import app.topic.net.TopicSubscriptionManager;

public class TopicBridgeHandler implements IComponent {

    @Override
    public String getName() {
        // Name under which this component is registered and addressed by callers.
        return "component.topic";
    }

    @Override
    public boolean onCall(CC request) {
        Context context = request.getContext();
        String componentAction = request.getActionName();
        Intent intent = new Intent();

        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // Android rejects the start. The flag is set once on the shared Intent, so every
        // navigation branch gets it.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        if ("action_go_feed_detail".equals(componentAction)) {
            intent.setClass(context, FeedDetailActivity.class);
            String feedType= (String) request.getParamItem("feed_type");
            intent.putExtra("feed_id", (String) request.getParamItem("feed_id"));
            // The list type is always sent as an empty string, and the feed_type parameter is
            // passed on as topic_type.
            intent.putExtra("feed_view_list_type", "");
            intent.putExtra("topic_type",  feedType);
            context.startActivity(intent);
        }

        if ("action_go_topic_home".equals(componentAction)) {
            intent.setClass(context, TopicHomePageActivity.class);
            String topicId= (String) request.getParamItem("topic_id");
            intent.putExtra("extra_topic_id", topicId);
            context.startActivity(intent);
        }

        if ("action_go_topic_list".equals(componentAction)) {
            intent.setClass(context, TopicSquareActivity.class);
            context.startActivity(intent);
        }

        if ("action_go_followed_topic_list".equals(componentAction)) {
            intent.setClass(context, UserFollowedTopicActivity.class);
            context.startActivity(intent);
        }

        if ("followed_topic_hash_code".equals(componentAction)) {
            TopicSubscriptionManager manager = TopicSubscriptionManager.INSTANCE;
            // An empty cache gives 0; otherwise the value is the hash of the cached key set, so it
            // depends only on which keys are present, not on their values.
            int hashCode = manager.topicCache.isEmpty() ? 0
                    : manager.topicCache.keySet().hashCode();

            CCResult componentResult = CCResult.success("result_topic_hash_code", hashCode);
            CC.sendCCResult(request.getCallId(), componentResult);
        }

        if ("action_get_all_followed_topics".equals(componentAction)) {
            // The result is sent later by the callback.
            TopicSubscriptionManager.INSTANCE.loadFollowedTopics(PropertyFactory.getUserId(context), PropertyFactory.getToken(context),
                    new FollowedTopicsCallback(this, request));

            // Returning true, unlike the false at the end, marks this call as one whose answer the
            // callback sends later.
            return true;
        }

        // 获取 feeds_view
        if ("get_feeds_view".equals(componentAction)) {
            String feedType = (String) request.getParamItem("feed_type");
            // RECOMMEND is the default when feed_type matches none of the four tabs' toString
            // values. feed_type itself must be non-null, since equals is called on it.
            FeedTab tab = FeedTab.RECOMMEND;
            if (feedType.equals(FeedTab.RECOMMEND.toString())) {
                tab = FeedTab.RECOMMEND;
            } else if (feedType.equals(FeedTab.FOCUS.toString())) {
                tab = FeedTab.FOCUS;
            } else if (feedType.equals(FeedTab.HISTORY.toString())) {
                tab = FeedTab.HISTORY;
            } else if (feedType.equals(FeedTab.CONCERNED.toString())) {
                tab = FeedTab.CONCERNED;
            }
            // The listener is optional; a null one is simply not attached.
            FeedCallback listener = (FeedCallback) request.getParamItem("feed_listener");

            FeedsView feedsView = new FeedsView(context, tab);
            feedsView.setPresenter(new FeedsPresenter(feedsView, context));

            if (listener != null) {
                feedsView.setListener(listener);
            }

            // auto_load_data is unboxed, so it must be supplied; when true, the view starts
            // loading before it is returned.
            boolean autoLoad = (Boolean) request.getParamItem("auto_load_data");
            if (autoLoad) {
                feedsView.fetchFeeds();
            }

            CCResult componentResult = CCResult.success("feeds_view", feedsView);
            CC.sendCCResult(request.getCallId(), componentResult);
        }

        // 刷新 feeds_view
        if ("refresh_feeds_view".equals(componentAction)) {
            // The feed_view parameter must hold a FeedsView, or the cast fails.
            FeedsView feedsView = (FeedsView) request.getParamItem("feed_view");
            feedsView.refresh();
        }

        // 返回到列表第一个
        if ("action_go_back_top_feeds".equals(componentAction)) {
            FeedsView feedsView = (FeedsView) request.getParamItem("feed_view");
            feedsView.scrollToTop();
        }

        // 获取 followed_view
        if ("get_followed_topics_view".equals(componentAction)) {

            FollowedTopicListView followedTopicListView = new FollowedTopicListView(context);
            followedTopicListView.setPresenter(new TopicListPresenter(followedTopicListView, context));

            // Unlike get_feeds_view, this view always loads its data before being returned.
            followedTopicListView.loadData();

            CCResult componentResult = CCResult.success("followed_view", followedTopicListView);
            CC.sendCCResult(request.getCallId(), componentResult);
        }

        // 刷新 followed_view
        if ("refresh_followed_topics_view".equals(componentAction)) {
            FollowedTopicListView followedTopicListView = (FollowedTopicListView) request.getParamItem("params_followed_view");
            followedTopicListView.refresh();
        }

        // 清空缓存
        if ("clear_cache".equals(componentAction)) {
            // Clearing the shared cache makes the next followed_topic_hash_code call report 0.
            TopicSubscriptionManager.INSTANCE.topicCache.clear();
        }

        // Every branch except the asynchronous one ends here with false, including unknown
        // actions, which do nothing.
        return false;
    }

}
