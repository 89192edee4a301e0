/*
 * Hosts the nearby-stations list with a titled toolbar and a search menu entry. onCreate puts the
 * list fragment in the content frame, attaches a NearbyPresenterImpl, makes the toolbar the action
 * bar with a back arrow, and sets a white status bar. Choosing search launches
 * TrafficSearchActivity from the fragment, so the result goes back to the fragment under request
 * code 1011. The home arrow finishes the activity.
 */
package com.mitatro.sufeeds.component_bus.module.goout.buscoming;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import app.ui.base.LoadingActivity;
import app.bus.BusLocationDrawables;
import app.bus.ColorRes;
import app.bus.MenuIds;
import app.bus.ResLayout;
import app.bus.ViewIds;
import app.route.list.NearbyPresenterImpl;
import app.route.list.NearbyStationFragment;

import com.gyf.immersionbar.ImmersionBar;

public class NearbyStationActivity extends LoadingActivity {

    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(ResLayout.act_frame_title);
        super.onCreate(savedInstanceState);
        // Reuses the fragment restored after recreation; only a missing one is created.
        NearbyStationFragment fragment = (NearbyStationFragment) getSupportFragmentManager().findFragmentById(ViewIds.act_main_content);
        if (fragment == null) {
            fragment = new NearbyStationFragment();
        }
        replaceFragment(getSupportFragmentManager(), fragment, ViewIds.act_main_content);
        // The presenter is not stored; its constructor receives the fragment.
        new NearbyPresenterImpl(fragment);
        toolbar = (Toolbar) findViewById(ViewIds.act_toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null, so the bar is configured only when one exists.
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(BusLocationDrawables.arr_back_b);
            actionBar.setTitle("车来啦");
        }
        ImmersionBar statusBarConfig = ImmersionBar.with(this);
        // A white status bar needs dark icons to stay readable.
        statusBarConfig.statusBarColor(ColorRes.white);
        statusBarConfig.statusBarDarkFont(true, 0.2F);
        statusBarConfig.init();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuIds.search_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Search is not returned as handled, so control falls through to the home check and ends
        // with false.
        if (item.getItemId() == ViewIds.action_search) {
            Intent intent = new Intent(this, TrafficSearchActivity.class);
            // Started from the station list fragment, which handles request code 1011.
            getSupportFragmentManager().findFragmentById(ViewIds.act_main_content).startActivityForResult(intent, 1011);
        }
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        // Items other than home return false, so default menu handling still runs.
        return false;
    }
}
