/*
 * Hosts the traffic search screen, which the nearby-stations fragment starts for a result. It sets
 * a frame layout with a white status bar and dark icons, places a SearchFragment in the content
 * frame, and attaches a RouteListPresenter.
 */
package com.mitatro.sufeeds.component_bus.module.goout.buscoming;

import android.os.Bundle;

import app.ui.base.LoadingActivity;
import app.bus.ColorRes;
import app.bus.ResLayout;
import app.bus.ViewIds;
import app.route.list.RouteListPresenter;
import app.route.list.SearchFragment;

import com.gyf.immersionbar.ImmersionBar;

public class TrafficSearchActivity extends LoadingActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(ResLayout.act_frame_no_title);
        super.onCreate(savedInstanceState);
        ImmersionBar statusBarConfig = ImmersionBar.with(this);
        statusBarConfig.statusBarColor(ColorRes.white);
        statusBarConfig.statusBarDarkFont(true, 0.2F);
        statusBarConfig.init();
        // Reuses a fragment restored after recreation; a new one is created only when none is
        // found.
        SearchFragment fragment = (SearchFragment) getSupportFragmentManager().findFragmentById(ViewIds.act_main_content);
        if (fragment == null) {
            fragment = new SearchFragment();
        }
        //加载Fragment
        replaceFragment(getSupportFragmentManager(), fragment, ViewIds.act_main_content);
        // The presenter is not stored; its constructor receives the fragment.
        new RouteListPresenter(fragment);
    }
}
