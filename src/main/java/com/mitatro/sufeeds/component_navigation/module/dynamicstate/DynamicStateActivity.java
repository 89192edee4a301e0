package com.mitatro.sufeeds.component_navigation.module.dynamicstate;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import b.m.a.C;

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
        // The extra may be absent, and then null is passed on as the topic id unchanged.
        topicId = getIntent().getStringExtra("topic_id");
        FeedsFragment feedsFragment =
                (FeedsFragment)g()
                        .a(ViewIds.dynamic_state_content);
        // Only a newly created fragment gets the topic id bundle and is added; a fragment restored
        // into the frame keeps its own arguments.
        if (feedsFragment == null) {
            //Create the fragment
            feedsFragment = new FeedsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("topic_id", topicId);
            feedsFragment.m(bundle);
            C transaction = g().a();
            transaction.a(ViewIds.dynamic_state_content, feedsFragment);
            transaction.a();
        }


        toolbar = (Toolbar)findViewById(ViewIds.dynamic_state_tool_bar);
        toolbar.setTitleTextColor(Color.BLACK);
        a(toolbar);
        k().c(true);
        k().e(true);
        k().a("动态");

        // Built after the fragment is found or added, so the presenter always gets a non-null
        // view.
        new FeedsPresenterImpl(new FeedsRepository(getApplicationContext()), feedsFragment);
    }
}
