package com.mitatro.sufeeds.component_bus.module.goout.buscoming;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import app.ui.base.LoadingActivity;
import app.bus.BusLocationDrawables;
import app.bus.ColorRes;
import app.bus.MenuIds;
import app.bus.ResLayout;
import app.bus.ViewIds;
import app.module.feeds.bus.route.list.ui.NearbyRoutePresenter;
import app.module.feeds.bus.route.list.ui.RouteListFragment;

import b.b.a.a_2;

import e.n.a.j_2;

public class NearbyStationActivity extends LoadingActivity {

    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(ResLayout.act_frame_title);
        super.onCreate(savedInstanceState);
        // Reuses a fragment restored from saved state; a new one is created only when none is
        // found.
        RouteListFragment fragment = (RouteListFragment) g().a(ViewIds.act_main_content);
        if (fragment == null) {
            fragment = new RouteListFragment();
        }
        replaceFragment(g(), fragment, ViewIds.act_main_content);
        // The presenter is attached to the fragment after it is placed in the container.
        new NearbyRoutePresenter(fragment);
        toolbar = (Toolbar) findViewById(ViewIds.act_toolbar);
        // Installs the toolbar as the action bar so that the next call can return it.
        a(toolbar);
        a_2 actionBar = k();
        // The action bar can be null, so it is configured only when present.
        if (actionBar != null) {
            actionBar.d(true);
            actionBar.c(true);
            actionBar.a(BusLocationDrawables.arr_back_b);
            actionBar.a("车来啦");
        }
        j_2 statusBarConfig = j_2.b(this);
        statusBarConfig.a(ColorRes.white);
        statusBarConfig.a(true, 0.2F);
        statusBarConfig.c();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuIds.search_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ViewIds.action_search) {
            Intent intent = new Intent(this, TrafficSearchActivity.class);
            // Request code 1011 is only passed here; the result is not handled on this screen.
            startActivityForResult(intent, 1011);
        }
        // Not an else branch, but the ids differ, so only one branch matches; the search item
        // still returns false.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return false;
    }
}
