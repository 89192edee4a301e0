/*
 * Shows the topic list as one TopicListFragment in act_main_content, with a TopicListPresenter
 * from the list2 package, not the one FollowedTopicListView uses.
 */
package com.mitatro.sufeeds.component_topic.module.topicsquare;

import app.navigation.LayoutIds;
import app.resources.IdRes;
import app.topic.list2.TopicListFragment;
import app.topic.list2.TopicListPresenter;
import app.ui.base.BaseActivity;

/**
 * The topic square: every topic, to follow or open.
 */
public class TopicSquareActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return LayoutIds.act_frame_no_title;
    }

    @Override
    public void initListeners() {
        // A new fragment and presenter are made on every initListeners call.
        TopicListFragment fragment = new TopicListFragment();
        new TopicListPresenter(fragment, this);
        replaceFragment(getSupportFragmentManager(), fragment, IdRes.act_main_content);
    }
}
