/*
 * One entry point dispatches on the action name. Auto-login and the log-in page answer the call,
 * later or at once, and return true; the page openers and sign-out return false. Log-in state
 * lives in default shared preferences under "user_account", "user_password" and "user_token";
 * PropertyFactory keeps the password and the token encrypted under separate key aliases. autoLogin
 * reads these values, logs in through AccountRepository, and then either rewrites the token or
 * removes it.
 */
package com.selrorel.component_login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.mitatro.baselib.base.WebViewActivity;
import com.selrorel.component_login.entity.LoginResultEntity;
import com.selrorel.component_login.forgot.ForgotPasswordActivity;

import app.login.network.AccountRepository;
import app.util.PropertyFactory;
import e.x.a.api.ResultListener;

/**
 * Answers "component_login": log-in (by itself or on its page), sign-out, password reset and the
 * legal pages.
 */
public class LoginComponent implements IComponent {

    @Override
    public String getName() {
        return "component_login";
    }

    @Override
    public boolean onCall(CC cc) {
        Context context = cc.getContext();
        switch (cc.getActionName()) {
            case "action_auto_login":
                // The application context is passed so the asynchronous log-in callback keeps no
                // activity alive.
                autoLogin(cc, context.getApplicationContext());
                return true;
            case "action_go_login_page":
                start(context, new Intent(context, LoginActivity.class).putExtra("callId", cc.getCallId()));
                // A synchronous caller is answered at once; an asynchronous one gets the token when the page closes.
                if (!cc.isAsync()) {
                    CC.sendCCResult(cc.getCallId(), CCResult.success());
                }
                return true;
            case "action_go_reset_password":
                start(context, new Intent(context, ForgotPasswordActivity.class));
                break;
            case "action_sign_out":
                // Only the token and the password are removed; "user_account" stays stored.
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .remove("user_token").remove("user_password").apply();
                // Sign-out answers the call with success at once, before breaking.
                CC.sendCCResult(cc.getCallId(), CCResult.success());
                break;
            case "action_go_user_clause_page":
                // Both legal pages open WebViewActivity, with the page address and a title as
                // extras.
                start(context, new Intent(context, WebViewActivity.class)
                        .putExtra("extra_web_url", "https://docs.example/legal/用户注册协议.html")
                        .putExtra("extra_title", "用户协议"));
                break;
            case "action_go_privacy_policy_page":
                start(context, new Intent(context, WebViewActivity.class)
                        .putExtra("extra_web_url", "https://docs.example/legal/隐私政策.html")
                        .putExtra("extra_title", "隐私政策"));
                break;
            default:
                break;
        }
        // Every case that breaks ends here, including unknown actions.
        return false;
    }

    /**
     * Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an
     * Activity, such as the application context.
     */
    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Logs in again with the stored account and password, and stores the new token as a log-in
     * on the page does.
     */
    private static void autoLogin(CC cc, Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Absent keys read as empty strings rather than null.
        String account = preferences.getString("user_account", "");
        String encrypted = preferences.getString("user_password", "");
        String password = PropertyFactory.decrypt(encrypted, "pwd_key_alias", context);
        new AccountRepository(context).login(account, password, new ResultListener<LoginResultEntity>() {
            @Override
            public void onSuccess(LoginResultEntity data) {
                preferences.edit()
                        .putString("user_token", PropertyFactory.encrypt(data.getToken(), "token_key_alias", context))
                        .apply();
                CC.sendCCResult(cc.getCallId(), CCResult.success("token", data.getToken()));
            }

            @Override
            public void onFailure(String msg) {
                // The stored session is no longer good: the app is logged out.
                preferences.edit().remove("user_token").apply();
                CC.sendCCResult(cc.getCallId(), CCResult.error(msg));
            }
        });
    }
}
