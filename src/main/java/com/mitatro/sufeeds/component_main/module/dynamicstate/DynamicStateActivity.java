/*
 * Shows the feed for one topic. It reads the topic id from the launching intent, places a
 * FeedsFragment carrying that id in dynamic_state_content, and sets up the toolbar. It then pairs
 * the fragment with a FeedsPresenterImpl built on a FeedsRepository.
 */
package com.mitatro.sufeeds.component_main.module.dynamicstate;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import androidx.fragment.app.FragmentTransaction;

import app.ui.base.LoadingActivity;
import com.mitatro.sufeeds.component_main.R;
import app.feeds.data.FeedsRepository;
import app.topic.feeds.FeedsFragment;
import app.topic.feeds.FeedsPresenterImpl;

/**
 * 话题动态信息界面
 */
public class DynamicStateActivity extends LoadingActivity {

    public String topicId;
    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_dynamic_state);

        // Null when the intent has no topic_id extra; that null is then passed on in the
        // fragment's arguments.
        topicId = getIntent().getStringExtra("topic_id");
        FeedsFragment dynamicStateFragment = (FeedsFragment) getSupportFragmentManager().findFragmentById(R.id.dynamic_state_content);
        // After recreation the fragment manager already holds the restored fragment, so a new one
        // is added only when none is found, which avoids two stacked feeds.
        if (dynamicStateFragment == null){
            dynamicStateFragment = new FeedsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("topic_id",topicId);
            dynamicStateFragment.setArguments(bundle);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.dynamic_state_content,dynamicStateFragment);
            transaction.commit();
        }

        toolbar = findViewById(R.id.dynamic_state_tool_bar);

        toolbar.setTitleTextColor(Color.BLACK);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("动态");

        new FeedsPresenterImpl(new FeedsRepository(getApplicationContext()), dynamicStateFragment);
    }
}
