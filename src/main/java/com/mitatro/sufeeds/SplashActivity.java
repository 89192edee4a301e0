/*
 * Runs the launch sequence. It shows a full-screen splash, then a privacy dialog gated by the
 * showLaw preference, then a runtime request for location and storage permissions. After 500 ms it
 * either auto-logins asynchronously through the login component or jumps straight to the home
 * component, and finishes itself afterwards. The dialog's SplashPolicyListener receives this
 * activity and the preferences, and can resume the flow through proceedFromSplash. The timer's
 * Disposable is kept so onDestroy can cancel a pending navigation.
 */
package com.mitatro.sufeeds;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.WindowManager;

import app.ui.dialog.PrivacyDialog;
import app.ui.base.BaseActivity;
import app.splash.SplashPolicyListener;

import com.billy.cc.core.component.CC;
import com.gyf.immersionbar.ImmersionBar;
import com.yanzhenjie.permission.AndPermission;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class SplashActivity extends BaseActivity {
    /**
     * Holds the navigation timer's subscription; it is null until navigateToHome runs and is
     * cleared in onDestroy.
     */
    public Disposable disposable;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops a late tick from launching the home page or calling finish on a
        // destroyed activity.
        if (disposable != null) {
            disposable.dispose();
            this.disposable = null;
        }
    }

    @Override
    public void initStatusBar() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ImmersionBar.with(this).init();
    }

    @Override
    public void initListeners() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Defaults to true, so the dialog shows until false is stored under showLaw.
        boolean shouldShow = sharedPreferences.getBoolean("showLaw", true);
        if (shouldShow) {
            PrivacyDialog privacyDialog = new PrivacyDialog(this);
            privacyDialog.listener = new SplashPolicyListener(this, privacyDialog, sharedPreferences);
            // A non-cancelable dialog cannot be dismissed with back or an outside tap, so the flow
            // only continues through its listener.
            privacyDialog.setCancelable(false);
            privacyDialog.show();
        } else {
            requestPermissions();
        }
    }

    /**
     * A static entry point that lets the dialog's listener resume the flow; it simply calls
     * requestPermissions.
     */
    public static void proceedFromSplash(SplashActivity activity) {
        activity.requestPermissions();
    }

    public final void requestPermissions() {
        // Both the granted and the denied callbacks navigate, so a refused permission never blocks
        // launch.
        AndPermission.with(this).runtime().permission("android.permission.ACCESS_FINE_LOCATION", "android.permission.WRITE_EXTERNAL_STORAGE")
                .onGranted(permissions -> navigateToHome())
                .onDenied(permissions -> navigateToHome())
                .start();
    }

    public final void navigateToHome() {
        // Emits a single tick after 500 ms and delivers it on the main thread, because the CC
        // calls and finish need the UI thread.
        disposable = io.reactivex.Observable.timer(500L, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                    String userName = settings.getString("user_account", "");
                    // Auto-login is tried only when the saved account and password are both
                    // non-empty; for example, account "a" with an empty password goes straight
                    // home.
                    if (!TextUtils.isEmpty(settings.getString("user_password", "")) && !TextUtils.isEmpty(userName)) {
                        CC.Builder autoLogin = CC.obtainBuilder("component_login");
                        autoLogin.setContext(this);
                        autoLogin.setActionName("action_auto_login");
                        // The callback ignores its arguments, so the home page opens whether
                        // or not login succeeded.
                        autoLogin.build().callAsyncCallbackOnMainThread((cc, result) -> {
                            CC.Builder home = CC.obtainBuilder("component.main");
                            home.setContext(this);
                            home.setActionName("action_go_home_page");
                            home.build().call();
                            finish();
                        });
                    } else {
                        // With no usable saved credentials, the home page opens directly.
                        CC.Builder home = CC.obtainBuilder("component.main");
                        home.setContext(this);
                        home.setActionName("action_go_home_page");
                        home.build().call();
                        finish();
                    }
                });
    }
}
