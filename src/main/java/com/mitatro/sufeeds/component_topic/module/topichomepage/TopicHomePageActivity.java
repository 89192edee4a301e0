/*
 * Builds the topic page as one fragment in act_main_content, joined to a TopicHomePresenter that
 * also receives this activity.
 */
package com.mitatro.sufeeds.component_topic.module.topichomepage;

import app.navigation.LayoutIds;
import app.resources.IdRes;
import app.topic.home2.TopicHomeFragment;
import app.topic.home2.TopicHomePresenter;
import app.ui.base.BaseActivity;

/**
 * A topic's home page (extra_topic_id): its header, follow state and feeds.
 */
public class TopicHomePageActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return LayoutIds.act_frame_no_title;
    }

    @Override
    public void initListeners() {
        // Unlike FoodSafetyActivity, this looks up no restored fragment: each run makes a new
        // fragment and presenter.
        TopicHomeFragment fragment = new TopicHomeFragment();
        new TopicHomePresenter(fragment, this);
        replaceFragment(getSupportFragmentManager(), fragment, IdRes.act_main_content);
    }
}
