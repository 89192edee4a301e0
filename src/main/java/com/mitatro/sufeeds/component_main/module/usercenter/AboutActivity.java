/*
 * Shows the about screen with a transparent, dark-font status bar and a titled toolbar, and fills
 * a text view with the installed app's version name.
 */
package com.mitatro.sufeeds.component_main.module.usercenter;

import android.content.pm.PackageManager;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import app.ui.base.BaseActivity;
import app.feeds.module.main.Layouts;
import app.feeds.module.main.ViewIds;

/**
 *
 * 关于界面
 *
 */
public class AboutActivity extends BaseActivity {


    @Override
    public void initStatusBar() {
        ImmersionBar bar = ImmersionBar.with(this);
        bar.transparentStatusBar();
        bar.statusBarDarkFont(true, 0.2f);
        bar.init();
    }

    @Override
    public int getLayoutId() {
        return Layouts.act_about;
    }

    @Override
    public void initListeners() {
        setupToolbar(ViewIds.act_toolbar, "关于", true);
        TextView appVersion = findViewById(ViewIds.act_app_version);
        // If the app's own package cannot be found, the trace is printed and the version text
        // keeps whatever the layout gives it.
        try {
            // Flags 0 request only the basic package info, which is enough for versionName.
            appVersion.setText(String.format("版本：%s", this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

}
