package app.topic.list;

import android.content.Context;
import android.text.TextUtils;

import com.mitatro.sufeeds.component_topic.entity.TopicListEntity;

import app.topic.net.TopicSubscriptionManager;

import java.util.ArrayList;

public class TopicListPresenter implements TopicListPresenterContract {
    public TopicListView view;

    public TopicListPresenter(TopicListView view, Context context) {
        this.view=view;
    }

    /**
     * An empty or null token shows an empty list without sending a request; the user id itself is
     * not checked.
     */
    public void loadTopics(String userId,String token) {
        if (TextUtils.isEmpty(token)){
            view.showTopics(new ArrayList<TopicListEntity.TopicBean>());
            return;
        }
        TopicSubscriptionManager.INSTANCE.loadFollowedTopics(userId,token,new TopicListCallback(this));

    }

    public static TopicListView getView(TopicListPresenter topicListPresenter) {
        return topicListPresenter.view;
    }
}
