/*
 * Handles the two clause links in the privacy dialog. Each link sends a component call to the
 * login component, and the two differ only in the action name. The calls use the splash activity's
 * application context. The dialog and preferences are kept as fields for the listener's owner.
 */
package app.splash;

import android.content.SharedPreferences;

import app.ui.dialog.PrivacyDialog;
import com.billy.cc.core.component.CC;
import com.mitatro.sufeeds.SplashActivity;

//
// 隐私弹窗中条款链接的点击：跳转到登录组件中的对应页面。
//
public class SplashPolicyListener implements PrivacyDialog.ClauseListener {
    public final SharedPreferences preferences;
    public final PrivacyDialog dialog;
    public final SplashActivity activity;

    public SplashPolicyListener(final SplashActivity activity,
                                final PrivacyDialog dialog,
                                final SharedPreferences preferences) {
        this.activity = activity;
        this.dialog = dialog;
        this.preferences = preferences;
    }

    @Override
    public void onUserClauseClick() {
        CC.Builder builder = CC.obtainBuilder("component_login");
        // The application context is used, so the call does not depend on the splash activity's
        // own context.
        builder.setContext(activity.getApplicationContext());
        builder.setActionName("action_go_user_clause_page");

        // The result of call() is not checked, so a failed page jump gives no feedback here.
        builder.build().call();
    }

    @Override
    public void onPrivacyPolicyClick() {
        CC.Builder builder = CC.obtainBuilder("component_login");
        builder.setContext(activity.getApplicationContext());
        builder.setActionName("action_go_privacy_policy_page");

        builder.build().call();
    }
}
