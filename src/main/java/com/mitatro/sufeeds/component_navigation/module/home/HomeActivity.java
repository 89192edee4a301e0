/*
 * Main screen. It places a HomeFragment in the main content frame and configures and creates the
 * update manager when views are initialised. Update checks start on every resume and stop on every
 * stop, and exiting takes two back presses within two seconds.
 */
package com.mitatro.sufeeds.component_navigation.module.home;

import app.update.UpdateManager;
import app.update.config.UpdateSettings;

import app.ui.base.BaseActivity;
import app.feed2.FeedSource;
import app.topic.home.HomeFragment;
import app.navigation.LayoutIds;
import app.navigation.ViewIds;

public class HomeActivity  extends BaseActivity implements FeedSource {
    @Override
    public int getLayoutId() {
        return LayoutIds.act_home;
    }

    @Override
    public void initViews() {
        UpdateSettings.apiToken = "YOUR_APP_SECRET";
        UpdateSettings.appId = "YOUR_APP_KEY";
        UpdateSettings.dialogStyle = 1;
        UpdateManager.getInstance(this);
    }
    @Override
    public void initListeners() {
        HomeFragment homeFragment =
                (HomeFragment) getSupportFragmentManager().findFragmentById(ViewIds.main_content_frame);
        if (homeFragment == null) {
            //Create the fragment
            homeFragment = new HomeFragment();
        }

        //Add the fragment to the layout
        replaceFragment(getSupportFragmentManager(), homeFragment, ViewIds.main_content_frame);

    }

    /**
     * 设置双击退出应用
     */
    public long lastBackPressTime = 0;
    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // lastBackPressTime starts at 0, so the first press always shows the toast. For example,
        // presses at 10000 ms and 11500 ms differ by 1500, which is within 2000, so the second
        // press finishes the activity.
        if (currentTime - lastBackPressTime <= 2000) {
            finish();
            return;
        }
        showToast("再按一次退出应用");
        lastBackPressTime = currentTime;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is paired with stopUpdate in onStop, so updates run only between resume and stop.
        UpdateManager.startUpdate(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        UpdateManager.stopUpdate();
    }
}
