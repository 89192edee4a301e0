/*
 * Shows the detail screen for one bus route. onCreate reads a title, type and id from the
 * launching intent and puts the title into a separate toolbar TextView. It places a
 * RouteDetailFragment in the content container and builds a RouteDetailPresenter from that
 * fragment together with the type and id. It then styles the status bar white with dark icons. The
 * toolbar's home arrow closes the screen.
 */
package com.mitatro.sufeeds.component_bus.module.goout.buscoming.route;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import app.ui.base.LoadingActivity;
import app.route.detail.RouteDetailFragment;
import app.route.detail.RouteDetailPresenter;
import app.bus.BusLocationDrawables;
import app.bus.ColorRes;
import app.bus.ResLayout;
import app.bus.ViewIds;
import com.gyf.immersionbar.ImmersionBar;

public class RouteDetailActivity extends LoadingActivity
{
    /**
     * Reused from the fragment manager when the activity is recreated, so the container never
     * holds two copies.
     */
    public RouteDetailFragment contentFragment;

    public String searchTitle;
    public String searchType;
    public String searchId;

    public Toolbar toolbar;
    public TextView toolbarTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResLayout.act_frame_title2);
        toolbar = (Toolbar)findViewById(ViewIds.act_toolbar);
        toolbarTitle = (TextView)findViewById(ViewIds.act_toolbar_title);

        // Each value is null when the launching intent lacks that key; type and id reach the
        // presenter exactly as received.
        searchTitle = getIntent().getStringExtra("search_title");
        searchType = getIntent().getStringExtra("search_type");
        searchId = getIntent().getStringExtra("search_id");


        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
        {
            // The toolbar's own title is hidden so that the text appears only once, in
            // toolbarTitle.
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(BusLocationDrawables.arr_back_b);
        }
        toolbarTitle.setText(searchTitle);

        //create fragment
        contentFragment = (RouteDetailFragment)getSupportFragmentManager().findFragmentById(ViewIds.act_main_content);
        // After a configuration change the fragment manager still holds the earlier fragment, so a
        // new one is made only on first launch.
        if(contentFragment == null)
            contentFragment = new RouteDetailFragment();
        replaceFragment(getSupportFragmentManager(), contentFragment, ViewIds.act_main_content);

        //create presenter
        new RouteDetailPresenter(contentFragment, searchType, searchId);

        //set status bar
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarColor(ColorRes.white);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.init();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the menu be displayed even though nothing is inflated into it.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if(item.getItemId() == android.R.id.home)
            finish();
        // Every item is reported as handled, but only the home arrow has an effect.
        return true;
    }
}
