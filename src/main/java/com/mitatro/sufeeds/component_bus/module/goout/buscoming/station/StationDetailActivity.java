/*
 * Shows the detail screen for one bus station. onCreate reads a title, type and id from the
 * launching intent, reuses or creates a StationDetailFragment in the content container, and builds
 * a StationDetailPresenterImpl from that fragment with the type and id. Only after that does it
 * set up the toolbar, its back arrow and the title text. Last, it styles the status bar white with
 * dark icons.
 */
package com.mitatro.sufeeds.component_bus.module.goout.buscoming.station;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import app.ui.base.LoadingActivity;
import station.detail.StationDetailFragment;
import station.detail.StationDetailPresenterImpl;
import app.bus.BusLocationDrawables;
import app.bus.ColorRes;
import app.bus.ResLayout;
import app.bus.ViewIds;
import com.gyf.immersionbar.ImmersionBar;

public class StationDetailActivity extends LoadingActivity {
    public Toolbar toolbar;
    public TextView toolbarTitle;
    public StationDetailFragment contentFragment;

    public String searchTitle;
    public String searchType;
    public String searchId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResLayout.act_frame_title2);
        toolbar = (Toolbar)findViewById(ViewIds.act_toolbar);
        toolbarTitle = (TextView)findViewById(ViewIds.act_toolbar_title);

        // Null for any key missing from the intent; the type and id go to the presenter unchanged.
        searchTitle = getIntent().getStringExtra("search_title");
        searchType = getIntent().getStringExtra("search_type");
        searchId = getIntent().getStringExtra("search_id");

        contentFragment = (StationDetailFragment)getSupportFragmentManager().findFragmentById(ViewIds.act_main_content);
        // On recreation the fragment already in the container is found and kept, so a second copy
        // is not added.
        if(contentFragment == null)
            contentFragment = new StationDetailFragment();
        replaceFragment(getSupportFragmentManager(), contentFragment, ViewIds.act_main_content);
        
        new StationDetailPresenterImpl(contentFragment, searchType, searchId);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
        {
            // Hides the toolbar's built-in title so that only toolbarTitle shows the text.
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(BusLocationDrawables.arr_back_b);
        }
        toolbarTitle.setText(searchTitle);

        //immersion bar
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarColor(ColorRes.white);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        // None of the status bar settings above take effect until init() runs.
        mImmersionBar.init();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the menu be displayed even though nothing is inflated into it.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home)
            finish();
        // All items count as handled; only the home arrow finishes the activity.
        return true;
    }
}
