package com.mitatro.sufeeds.component_bus;

import android.content.Intent;
import android.os.Bundle;

import com.mitatro.sufeeds.component_bus.module.goout.buscoming.NearbyStationActivity;

import app.ui.base.LoadingActivity;
import app.bus.ResLayout;

import g.a.b.b_2;
import g.a.e_2;

import java.util.concurrent.TimeUnit;

public class SplashActivity extends LoadingActivity {

    public b_2 disposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The content view is set before super.onCreate, which LoadingActivity may expect to be in
        // place.
        setContentView(ResLayout.act_frame_no_title);
        super.onCreate(savedInstanceState);
        //检查权限
        e.z.a.b_2.a(this).a().a("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_PHONE_STATE", "android.permission.ACCESS_FINE_LOCATION", "android.permission.CAMERA")
                .a(permission -> navigateToStation())
                .b(permission -> navigateToStation())
                .start();
    }

    public final void navigateToStation() {
        // The 300 ms delay is scheduled off the main thread; the activity is started back on the
        // main thread.
        disposable = e_2.a(300L, TimeUnit.MILLISECONDS)
                .b(g.a.g.b_2.b())
                .a(g.a.a.a.b_2.a())
                .a(tick -> {
                    startActivity(new Intent(this, NearbyStationActivity.class));
                    finish();
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the pending delay so a destroyed activity never starts the station screen.
        if (disposable != null) {
            disposable.a();
            disposable = null;
        }
    }
}
