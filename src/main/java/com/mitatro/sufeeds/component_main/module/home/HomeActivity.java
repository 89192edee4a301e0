/*
 * Main screen: hosts HomeFragment in main_content_frame, sets update options, and drives an update
 * flow through static state in UpdateConfig, UpdateSettings and UpdateManager. initViews stores
 * the settings and calls UpdateManager.getInstance. onResume reads UpdateConfig.state and, when it
 * is 2, either opens DownLoadDialog or starts a DownloadTask with a notification; onStop
 * interrupts the threads and clears two flags. Back must be pressed twice within two seconds to
 * finish.
 */
package com.mitatro.sufeeds.component_main.module.home;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;

import cn.hugeterry.updatefun.view.DownLoadDialog;

import app.feed2.FeedSource;
import app.topic.home.HomeFragment;
import app.ui.base.BaseActivity;
import com.mitatro.sufeeds.component_main.R;

import app.update.UpdateManager;
import app.update.config.UpdateConfig;
import app.update.config.UpdateSettings;
import lib.update.core.task.DownloadTask;

public class HomeActivity extends BaseActivity implements FeedSource {

    /**
     * Starts at 0, so the first back press always comes far more than 2000 ms later and only shows
     * the toast.
     */
    public long lastBackPressTime = 0;

    @Override
    public int getLayoutId() {
        return R.layout.act_home;
    }

    @Override
    public void initListeners() {
        HomeFragment homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentById(R.id.main_content_frame);
        if (homeFragment == null){
            homeFragment = new HomeFragment();
        }
        // Added even when found in the manager, so replaceFragment must cope with an already attached
        // fragment.
        replaceFragment(getSupportFragmentManager(),homeFragment,R.id.main_content_frame);
    }

    @Override
    public void initViews() {
        // These static settings are assigned before UpdateManager.getInstance is called below;
        // with dialogStyle 1, onResume takes the dialog path.
        UpdateSettings.apiToken = "YOUR_API_TOKEN";
        UpdateSettings.appId = "YOUR_APP_ID";
        UpdateSettings.dialogStyle = 1;
        UpdateManager.getInstance(this);
    }

    /**
     * 检查安装
     */
    @Override
    public void onResume() {
        super.onResume();
        // State 2 gates the install flow; any other state clears the instance instead.
        if (UpdateConfig.state == 2) {
            // Built from the application label; for example, a label of Demo gives Demo.apk.
            UpdateConfig.apkName = getApplicationInfo().loadLabel(getPackageManager()) + ".apk";
            // dialogStyle picks the flow: 1 opens a dialog activity, 2 downloads in a background thread
            // with a notification.
            if (UpdateSettings.dialogStyle == 1) {

                Intent intent = new Intent();
                intent.setClass(HomeActivity.this, DownLoadDialog.class);
                startActivityForResult(intent, 0);
            } else if (UpdateSettings.dialogStyle == 2) {
                // Tapping the notification opens HomeActivity again.
                PendingIntent pendingIntent = PendingIntent.getActivity(HomeActivity.this, 0,
                        new Intent(HomeActivity.this, HomeActivity.class), 0);
                Notification.Builder builder = new Notification.Builder(HomeActivity.this);
                // 应用名称作为通知标题，读取失败时为空
                String appName = "";
                try {
                    String label = getPackageManager().getPackageInfo(getPackageName(), 0).applicationInfo
                            .loadLabel(getPackageManager()).toString();
                    if (label != null && label.length() > 0) {
                        appName = label;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                // Uses the system download icon and stamps the notification with the current time;
                // the builder is passed unbuilt to DownloadTask.
                builder.setSmallIcon(android.R.drawable.stat_sys_download)
                        .setTicker("开始下载")
                        .setContentTitle(appName)
                        .setContentText("正在更新")
                        .setContentIntent(pendingIntent)
                        .setWhen(System.currentTimeMillis());

                // The thread is kept in downloadThread so onStop can interrupt it.
                UpdateManager.downloadThread = new DownloadTask(HomeActivity.this, builder);
                UpdateManager.downloadThread.start();
            }
        } else if (UpdateManager.instance != null) {
            // Outside state 2 the static instance is cleared, but only when one exists.
            UpdateManager.instance = null;
        }

    }

    /**
     * 中断下载线程和检查线程并将状态标为空闲
     */
    @Override
    public void onStop() {
        super.onStop();
        // Mirrors the condition under which onResume starts downloadThread; in other states that thread was
        // never created here.
        if (UpdateConfig.state == 2 && UpdateSettings.dialogStyle == 2) {
            UpdateManager.downloadThread.interrupt();
        }
        // checkThread is null-checked because it may not have been set; downloadThread is guarded
        // only by the state and style test above.
        if (UpdateManager.checkThread != null) {
            UpdateManager.checkThread.interrupt();
        }
        // Both flags end up false whatever their value; the if checks only skip a write that would
        // change nothing.
        if (UpdateConfig.hasNewVersion) {
            UpdateConfig.hasNewVersion = false;
        }
        if (UpdateConfig.notifyEnabled) {
            UpdateConfig.notifyEnabled = false;
        }
    }

    /**
     * 两次点击退出应用
     */
    @Override
    public void onBackPressed() {
        long currentTimeMillis = System.currentTimeMillis();
        // Example: a press at 10000 ms with last 0 shows the toast and stores 10000. A next press
        // at 11500 (gap 1500) finishes, while one at 12500 (gap 2500) shows the toast again. A gap
        // of exactly 2000 also finishes.
        if ((currentTimeMillis - this.lastBackPressTime) > 2000) {
            showToast("再按一次退出应用");
            this.lastBackPressTime = currentTimeMillis;
        } else {
            finish();
        }
    }
}
