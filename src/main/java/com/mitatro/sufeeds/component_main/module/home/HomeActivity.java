package com.mitatro.sufeeds.component_main.module.home;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;

import b.w.O;

import cn.hugeterry.updatefun.view.DownLoadDialog;

import com.mitatro.library.base.BaseLayoutActivity;
import com.mitatro.sufeeds.common.HomeCallback;
import com.mitatro.sufeeds.component_main.R;

import d.a.a.a.b_2;
import d.a.a.d_2;

public class HomeActivity extends BaseLayoutActivity implements HomeCallback {

    /**
     * Time of the previous back press in milliseconds; 0 means none yet, so the first press always
     * shows the prompt.
     */
    public long lastBackPressTime = 0;

    @Override
    public int getLayoutId() {
        return R.layout.act_home;
    }

    @Override
    public void initFragment() {
        HomeFragment homeFragment = (HomeFragment) h().a(R.id.main_content_frame);
        if (homeFragment == null){
            homeFragment = new HomeFragment();
        }
        // Added even when found in the manager, so addFragment must cope with an already attached
        // fragment.
        addFragment(h(),homeFragment,R.id.main_content_frame);
    }

    @Override
    public void initUpdate() {
        b_2.a = "YOUR_API_TOKEN";
        b_2.b = "YOUR_APP_ID";
        b_2.c = 1;
        d_2.a(this);
    }

    /**
     * 检查安装
     */
    @Override
    public void onResume() {
        super.onResume();
        // State 2 gates the install flow; any other state clears d_2.c instead.
        if (d.a.a.a.a_2.c == 2) {
            String apkName = O.c(this) + ".apk";
            d.a.a.a.a_2.d = apkName;
            // b_2.c picks the flow: 1 opens a dialog activity, 2 downloads in a background thread
            // with a notification.
            if (b_2.c == 1) {

                Intent intent = new Intent();
                intent.setClass(HomeActivity.this, DownLoadDialog.class);
                startActivityForResult(intent, 0);
            } else if (b_2.c == 2) {
                PendingIntent pendingIntent = PendingIntent.getActivity(HomeActivity.this, 0,
                        new Intent(HomeActivity.this, HomeActivity.class), 0);
                Notification.Builder builder = new Notification.Builder(HomeActivity.this);
                // 应用名称作为通知标题，读取失败时为空
                String appName = "";
                try {
                    String label = getPackageManager().getPackageInfo(getPackageName(), 0).applicationInfo
                            .loadLabel(getPackageManager()).toString();
                    // Only a non-empty label replaces the default empty title.
                    if (label != null && label.length() > 0) {
                        appName = label;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                builder.setSmallIcon(android.R.drawable.stat_sys_download)
                        .setTicker("开始下载")
                        .setContentTitle(appName)
                        .setContentText("正在更新")
                        .setContentIntent(pendingIntent)
                        .setWhen(System.currentTimeMillis());

                // The thread is kept in d_2.a so onStop can interrupt it.
                d_2.a = new d.a.a.b.a_2(HomeActivity.this, builder);
                d_2.a.start();
            }
        } else if (d_2.c != null) {
            d_2.c = null;
        }

    }

    /**
     * 中断下载线程和检查线程并将状态标为空闲
     */
    @Override
    public void onStop() {
        super.onStop();
        // Mirrors the condition under which onResume starts d_2.a; in other states that thread was
        // never created here.
        if (d.a.a.a.a_2.c == 2 && b_2.c == 2) {
            d_2.a.interrupt();
        }
        if (d_2.b != null) {
            d_2.b.interrupt();
        }
        // Both flags are reset so a later resume starts from the idle state.
        if (d.a.a.a.a_2.a) {
            d.a.a.a.a_2.a = false;
        }
        if (d.a.a.a.a_2.b) {
            d.a.a.a.a_2.b = false;
        }
    }

    /**
     * 两次点击退出应用
     */
    @Override
    public void onBackPressed() {
        long currentTimeMillis = System.currentTimeMillis();
        // A second press within 2000 ms exits, e.g. presses at t=0 and t=1500 finish the activity,
        // while presses at t=0 and t=2500 only show the prompt again.
        if ((currentTimeMillis - this.lastBackPressTime) > 2000) {
            showMessage("再按一次退出应用");
            this.lastBackPressTime = currentTimeMillis;
        } else {
            finish();
        }
    }
}
