package com.mitatro.sufeeds.component_bus.module.goout.buscoming;

import android.os.Bundle;

import app.ui.base.LoadingActivity;
import app.bus.ColorRes;
import app.bus.ResLayout;
import app.bus.ViewIds;
import app.route.list.RouteListPresenter;
import app.module.feeds.bus.route.list.ui.RouteListReceiver;

import e.n.a.j_2;

public class TrafficSearchActivity extends LoadingActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Uses the layout without a title bar, unlike the station screen with its toolbar.
        setContentView(ResLayout.act_frame_no_title);
        super.onCreate(savedInstanceState);
        j_2 statusBarConfig = j_2.b(this);
        statusBarConfig.a(ColorRes.white);
        statusBarConfig.a(true, 0.2F);
        statusBarConfig.c();
        // Looks up a restored fragment first so recreation does not build a second one.
        RouteListReceiver fragment = (RouteListReceiver) g().a(ViewIds.act_main_content);
        if (fragment == null) {
            fragment = new RouteListReceiver();
        }
        //加载Fragment
        replaceFragment(g(), fragment, ViewIds.act_main_content);
        // The presenter is bound after the fragment is placed, on every onCreate.
        new RouteListPresenter(fragment);
    }
}
