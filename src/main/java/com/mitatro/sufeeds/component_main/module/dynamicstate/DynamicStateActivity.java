package com.mitatro.sufeeds.component_main.module.dynamicstate;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import b.m.a.C;

import com.mitatro.library.base.BaseActivity;
import com.mitatro.sufeeds.component_main.R;
import com.mitatro.sufeeds.component_main.model.DynamicStateModel;

/**
 * 话题动态信息界面
 */
public class DynamicStateActivity extends BaseActivity {

    public String topicId;
    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_dynamic_state);

        topicId = getIntent().getStringExtra("topic_id");
        // After recreation the fragment manager may already hold the fragment; reusing it avoids
        // adding a second copy.
        DynamicStateFragment dynamicStateFragment = (DynamicStateFragment) h().a(R.id.dynamic_state_content);
        if (dynamicStateFragment == null){
            dynamicStateFragment = new DynamicStateFragment();
            Bundle bundle = new Bundle();
            // The topic id goes into the fragment arguments so it survives recreation; it may be
            // null if the intent had no "topic_id" extra.
            bundle.putString("topic_id",topicId);
            dynamicStateFragment.e(bundle);
            C transaction = h().a();
            transaction.a(R.id.dynamic_state_content,dynamicStateFragment);
            transaction.a();
        }

        toolbar = findViewById(R.id.dynamic_state_tool_bar);

        toolbar.setTitleTextColor(Color.BLACK);
        a(toolbar);
        l().c(true);
        l().e(true);
        l().a("动态");

        // The presenter is built on every onCreate, for a new or a restored fragment alike, so the
        // view always has a presenter.
        new DynamicStatePresenter(new DynamicStateModel(getApplicationContext()), dynamicStateFragment);
    }
}
