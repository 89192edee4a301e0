/*
 * Acts as the splash for the bus component. It sets a frame layout and asks for storage,
 * phone-state, location and camera permissions. Whatever the outcome, it waits 300 ms, opens the
 * bus component through CC, and finishes. The timer's Disposable is kept so onDestroy can cancel a
 * pending jump.
 */
package com.mitatro.sufeeds.component_bus;

import android.content.Intent;
import android.os.Bundle;

import com.billy.cc.core.component.CC;

import app.ui.base.LoadingActivity;
import app.bus.ResLayout;

import com.yanzhenjie.permission.AndPermission;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class SplashActivity extends LoadingActivity {

    public Disposable disposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so the layout already exists when the base class's
        // onCreate runs.
        setContentView(ResLayout.act_frame_no_title);
        super.onCreate(savedInstanceState);
        //检查权限
        AndPermission.with(this).runtime().permission("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_PHONE_STATE", "android.permission.ACCESS_FINE_LOCATION", "android.permission.CAMERA")
                .onGranted(permission -> navigateToStation())
                .onDenied(permission -> navigateToStation())
                .start();
    }

    public final void navigateToStation() {
        // Emits a single tick after 300 ms, observed on the main thread for the CC call and
        // finish.
        disposable = Observable.timer(300L, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    CC.obtainBuilder("component.bus").setContext(this).setActionName("action_go_bus").build().call();
                    finish();
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops a late tick from opening the bus screen after this activity is
        // destroyed.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }
}
