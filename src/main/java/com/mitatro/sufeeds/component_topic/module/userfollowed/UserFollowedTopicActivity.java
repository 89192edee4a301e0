package com.mitatro.sufeeds.component_topic.module.userfollowed;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mitatro.sufeeds.component_topic.module.followedview.FollowedTopicListView;

import app.navigation.LayoutIds;
import app.navigation.ViewIds;
import app.topic.list.TopicListPresenter;
import app.ui.base.BaseActivity;

/**
 * 我的话题: the topics the user follows, one a row.
 */
public class UserFollowedTopicActivity extends BaseActivity {

    public FollowedTopicListView topicListView;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_base_layout_with_tool_bar;
    }

    @Override
    public void initViews() {
        setupToolbar(ViewIds.act_toolbar, "我的话题", true);
        topicListView = new FollowedTopicListView(this);
        // This replaces the horizontal manager FollowedTopicListView sets itself, giving one topic
        // per row.
        topicListView.setLayoutManager(new LinearLayoutManager(this));
        // The presenter has to be in place before initData calls loadData.
        topicListView.setPresenter(new TopicListPresenter(topicListView, this));
        ((FrameLayout) findViewById(ViewIds.act_content_frame)).addView(topicListView);
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void initData() {
        topicListView.loadData();
    }

    /** Back from a topic's page the list is loaded again, so a topic unfollowed there is gone. */
    @Override
    protected void onRestart() {
        super.onRestart();
        topicListView.loadData();
    }
}
