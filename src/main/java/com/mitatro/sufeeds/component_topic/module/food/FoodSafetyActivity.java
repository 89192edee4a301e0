package com.mitatro.sufeeds.component_topic.module.food;

import app.navigation.LayoutIds;
import app.resources.IdRes;
import app.topic.foodsafety.FoodSafetyPresenter;
import app.topic.foodsafety.QualifiedFoodFragment;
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
    public void initViews() {
        // A fragment the system restored, after recreation, is kept and gets a new presenter.
        QualifiedFoodFragment fragment = (QualifiedFoodFragment) getSupportFragmentManager().findFragmentById(IdRes.act_main_content);
        if (fragment == null) {
            // This extra key is "topic_id", not the "extra_topic_id" read by the topic home page.
            fragment = new QualifiedFoodFragment(getIntent().getStringExtra("topic_id"));
        }
        new FoodSafetyPresenter(fragment);
        replaceFragment(getSupportFragmentManager(), fragment, IdRes.act_main_content);
    }

    @Override
    public void initListeners() {
    }
}
