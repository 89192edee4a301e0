/*
 * Shows an about screen with a toolbar, the installed app's version name, and two links that hand
 * off through the CC component bus to pages in the login component. These overrides supply the
 * base activity's status-bar, layout and listener hooks. initListeners fills in the version and
 * points both links at this activity's onClick, which chooses the action from the clicked view's
 * id.
 */
package com.mitatro.component_user_center.module.appAbout;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import app.ui.base.BaseActivity;
import app.module.usercenter.LayoutIds;
import component.user.center.ResourceIds;

import com.billy.cc.core.component.CC;
import com.gyf.immersionbar.ImmersionBar;

public final class AppAboutActivity extends BaseActivity implements View.OnClickListener {
    @Override
    public void initStatusBar() {
        // Makes the status bar transparent with dark icons, so the layout shows behind it.
        ImmersionBar statusBarConfig = ImmersionBar.with(this);
        statusBarConfig.transparentStatusBar();
        statusBarConfig.statusBarDarkFont(true, 0.2F);
        statusBarConfig.init();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.act_app_about;
    }

    @Override
    public void initListeners() {
        try {
            setupToolbar(ResourceIds.act_toolbar, "关于", true);
            TextView appVersion = findViewById(ResourceIds.act_app_version);
            // Flags of 0 request no extra package details, since only versionName is read.
            // NameNotFoundException is checked, so it is passed on unchecked through rethrow.
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            // If packageInfo or versionName is null, %s formats the text "null" after the label.
            appVersion.setText(String.format("版本：%s", packageInfo != null ? packageInfo.versionName : null));
            findViewById(ResourceIds.user_clause).setOnClickListener(this);
            findViewById(ResourceIds.privacy).setOnClickListener(this);
        } catch (PackageManager.NameNotFoundException e) {
            // rethrow itself throws the original exception; the outer throw only lets the compiler
            // see that this branch ends.
            throw rethrow(e);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResourceIds.user_clause) {
            // call() runs synchronously and its result is ignored.
            CC.Builder builder = CC.obtainBuilder("component_login");
            builder.setContext(this);
            builder.setActionName("action_go_user_clause_page");
            builder.build().call();
        } else if (id == ResourceIds.privacy) {
            CC.Builder builder = CC.obtainBuilder("component_login");
            builder.setContext(this);
            builder.setActionName("action_go_privacy_policy_page");
            builder.build().call();
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so a checked exception leaves this method without
        // being declared.
        throw (T) thrown;
    }
}
