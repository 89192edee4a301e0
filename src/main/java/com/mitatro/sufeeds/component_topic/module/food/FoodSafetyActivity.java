package com.mitatro.sufeeds.component_topic.module.food;

import app.navigation.LayoutIds;
import app.ui.base.BaseActivity;

/**
 * The qualified foods of a food-safety feed (extra topic_id).
 */
public class FoodSafetyActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return LayoutIds.act_frame_no_title;
    }

    @Override
    public void initListeners() {
    }
}
