/*
 * Shows the feed for one topic. The topic id comes from the launching intent's "topic_id" extra
 * and is handed to a new FeedsFragment through its arguments. After the toolbar is set up, a
 * FeedsPresenterImpl backed by a FeedsRepository is attached to that fragment.
 */
package com.mitatro.sufeeds.component_navigation.module.dynamicstate;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import androidx.fragment.app.FragmentTransaction;

import app.ui.base.LoadingActivity;
import app.feeds.data.FeedsRepository;
import app.topic.feeds.FeedsFragment;
import app.topic.feeds.FeedsPresenterImpl;
import app.navigation.LayoutIds;
import app.navigation.ViewIds;

public class DynamicStateActivity extends LoadingActivity {

    public String topicId;
    public Toolbar toolbar;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.act_dynamic_state);
        topicId = getIntent().getStringExtra("topic_id");
        FeedsFragment feedsFragment =
                (FeedsFragment)getSupportFragmentManager()
                        .findFragmentById(ViewIds.dynamic_state_content);
        // The fragment is added only when the container has none yet. An existing one, such as
        // after recreation, keeps its original arguments and not the current topicId.
        if (feedsFragment == null) {
            //Create the fragment
            feedsFragment = new FeedsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("topic_id", topicId);
            feedsFragment.setArguments(bundle);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(ViewIds.dynamic_state_content, feedsFragment);
            transaction.commit();
        }


        toolbar = findViewById(ViewIds.dynamic_state_tool_bar);
        toolbar.setTitleTextColor(Color.BLACK);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("动态");

        // This runs on every onCreate, so a restored fragment also gets a new presenter and
        // repository.
        new FeedsPresenterImpl(new FeedsRepository(getApplicationContext()), feedsFragment);
    }
}
