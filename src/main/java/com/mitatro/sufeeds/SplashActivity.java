package com.mitatro.sufeeds;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.WindowManager;

import app.ui.dialog.PrivacyDialog;
import app.ui.base.BaseActivity;
import app.splash.SplashPolicyListener;

import e.n.a.j_2;

import g.a.b.b_2;

import java.util.concurrent.TimeUnit;

public class SplashActivity extends BaseActivity {
    /**
     * Holds the pending delay so onDestroy can cancel it before it navigates from a finished
     * activity.
     */
    public b_2 disposable;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        b_2 disposable = this.disposable;
        if (disposable != null) {
            disposable.a();
            this.disposable = null;
        }
    }

    @Override
    public void initLoading() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        j_2 statusBarConfig = j_2.b(this);
        statusBarConfig.c();
    }

    @Override
    public void initListeners() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Defaults to true, so the privacy dialog is shown on first launch until the listener
        // stores otherwise.
        boolean shouldShow = sharedPreferences.getBoolean("showLaw", true);
        if (shouldShow) {
            PrivacyDialog privacyDialog = new PrivacyDialog(this);
            privacyDialog.listener = new SplashPolicyListener(this, privacyDialog, sharedPreferences);
            // Not cancelable, so the user has to answer the dialog before startup continues.
            privacyDialog.setCancelable(false);
            privacyDialog.show();
        } else {
            requestPermissions();
        }
    }

    /**
     * Static entry point that lets the dialog listener continue startup once the policy is
     * accepted.
     */
    public static void proceedFromSplash(SplashActivity activity) {
        activity.requestPermissions();
    }

    public final void requestPermissions() {
        // Both the granted and denied callbacks go to the home screen, so a refused permission
        // never blocks startup.
        e.z.a.b_2.a(this).a().a("android.permission.ACCESS_FINE_LOCATION", "android.permission.WRITE_EXTERNAL_STORAGE")
                .a(permissions -> navigateToHome())
                .b(permissions -> navigateToHome())
                .start();
    }

    public final void navigateToHome() {
        // Waits 500 ms off the main thread, then switches back to the main thread to navigate.
        disposable = g.a.e_2.a(500L, TimeUnit.MILLISECONDS)
                .b(g.a.g.b_2.b())
                .a(g.a.a.a.b_2.a())
                .a(tick -> {
                    SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                    String userName = settings.getString("user_account", "");
                    // Auto login is tried only when both an account and a password are stored; an
                    // empty value for either skips it.
                    if (!TextUtils.isEmpty(settings.getString("user_password", "")) && !TextUtils.isEmpty(userName)) {
                        e.e.b.a.a.b_2.a_2 autoLogin = e.e.b.a.a.b_2.c("component_login");
                        autoLogin.a(this);
                        e.e.b.a.a.b_2.a(autoLogin.a, "action_auto_login");
                        // The callback ignores response and error, so the home page opens whether
                        // or not login succeeded.
                        autoLogin.a().a((response, error) -> {
                            e.e.b.a.a.b_2.a_2 topic = e.e.b.a.a.b_2.c("component.main");
                            topic.a(this);
                            e.e.b.a.a.b_2.a(topic.a, "action_go_home_page");
                            topic.a().a();
                            finish();
                        });
                    } else {
                        e.e.b.a.a.b_2.a_2 topic = e.e.b.a.a.b_2.c("component.main");
                        topic.a(this);
                        e.e.b.a.a.b_2.a(topic.a, "action_go_home_page");
                        topic.a().a();
                        finish();
                    }
                });
    }
}
