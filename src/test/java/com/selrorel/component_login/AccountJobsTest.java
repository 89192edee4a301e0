/*
 * Robolectric tests for sign-up, log-in, automatic log-in and password reset. They drive the
 * activities through their fragments' public fields and read each SMS code straight from the
 * ReplacementServer's accounts. The tests then check the server's users, the default shared
 * preferences (user_account, user_password, user_token) and toasts. Log-in goes through the CC
 * action action_go_login_page, whose result reaches a callback that logInOnPage waits for. Some
 * tests remove user_token before logging in again, so that one attempt does not carry the session
 * of the one before it.
 */
package com.selrorel.component_login;

import static com.mitatro.sufeeds.TestApp.await;
import static com.mitatro.sufeeds.TestApp.nextActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.mitatro.sufeeds.SplashActivity;
import com.mitatro.sufeeds.TestApp;
import com.mitatro.sufeeds.component_navigation.module.navigation.NavigationActivity;
import com.selrorel.component_login.forgot.ForgotPasswordActivity;
import com.selrorel.component_login.register.RegisterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import okhttp3.OkHttpClient;

import app.login.LoginFragment;
import app.resources.IdRes;
import app.login.forgot.AccountInputFragment;
import app.login.forgot.NewPasswordFragment;
import app.login.forgot.VerifyCodeFragment;
import app.register.CodeFragment;
import app.register.PasswordFragment;
import app.register.RegisterFragment;
import app.util.PropertyFactory;
import server.Accounts;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * An account the server already has, with password 123456 as the log-in tests show.
     */
    private static final String SEEDED = "13800000000";
    private Application context;
    private ReplacementServer server;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        server = TestApp.server();
        context = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * The code view holds one EditText per digit, so each character goes into its own box in
     * order; a six-digit code fills children 0 to 5. The code must not be null, so the server must
     * already have sent it.
     */
    private static void type(ViewGroup codeView, String code) {
        for (int i = 0; i < code.length(); i++) {
            ((EditText) codeView.getChildAt(i)).setText(code.substring(i, i + 1));
        }
    }

    /**
     * With page 0 this only submits the phone number on the first page and returns without
     * waiting. Any page above 0 also types the sent code and waits until the pager reaches page 2,
     * the password page.
     */
    private RegisterActivity signUpTo(String phone, int page) {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        RegisterFragment first = (RegisterFragment) activity.fragments.get(0);
        first.phoneInput.setText(phone);
        first.agreeCheckBox.setChecked(true);
        first.nextButton.performClick();
        if (page > 0) {
            await(() -> activity.viewPager.getCurrentItem() == 1);
            // smsCodes holds the code only after the first page's request, which is why the pager
            // is awaited first.
            type(activity.stepTwoFragment.codeInput, server.accounts.smsCodes.get(phone));
            activity.stepTwoFragment.nextButton.performClick();
            await(() -> activity.viewPager.getCurrentItem() == 2);
        }
        return activity;
    }

    @Test
    public void signUp() {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        RegisterFragment first = (RegisterFragment) activity.fragments.get(0);
        first.phoneInput.setText("13900000001");
        first.agreeCheckBox.setChecked(true);
        first.nextButton.performClick();
        await(() -> activity.viewPager.getCurrentItem() == 1);
        CodeFragment code = activity.stepTwoFragment;
        assertEquals("验证码已发送至：13900000001", code.phoneText.getText().toString());
        // The resend button counts down once the code has been sent.
        await(() -> code.resendButton.getText().toString().startsWith("重新发送 ("));
        type(code.codeInput, server.accounts.smsCodes.get("13900000001"));
        code.nextButton.performClick();
        await(() -> activity.viewPager.getCurrentItem() == 2);
        PasswordFragment password = (PasswordFragment) activity.fragments.get(2);
        password.passwordInput.setText("secret1");
        password.confirmInput.setText("secret1");
        password.submitButton.performClick();
        await(activity::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13900000001", prefs.getString("user_account", ""));
        // The server keeps the output of encodePassword, not the typed password.
        assertEquals(PropertyFactory.encodePassword("secret1"), server.accounts.users.get("13900000001").password);
    }

    @Test
    public void signUpLegalPagesHaveTitles() {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        View page = activity.fragments.get(0).getView();
        page.findViewById(IdRes.frag_register_usage_policy).performClick();
        // Each legal link opens a page whose title comes in the extra_title extra.
        assertEquals("用户协议", nextActivity().getStringExtra("extra_title"));
        page.findViewById(IdRes.frag_register_privacy_policy).performClick();
        assertEquals("隐私政策", nextActivity().getStringExtra("extra_title"));
    }

    @Test
    public void signUpErrors() {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        RegisterFragment first = (RegisterFragment) activity.fragments.get(0);
        // Seven digits and an unchecked agreement: one click reports both, the agreement as a
        // toast and the phone as a field error.
        first.phoneInput.setText("1390000");
        first.nextButton.performClick();
        assertEquals("尚未同意使用条款与隐私政策", ShadowToast.getTextOfLatestToast());
        assertEquals("请输入完整的手机号", first.phoneLayout.getError().toString());
        first.phoneInput.setText(SEEDED);
        first.agreeCheckBox.setChecked(true);
        first.nextButton.performClick();
        // A registered number is rejected only after the server answers, so the error is awaited.
        await(() -> first.phoneLayout.getError() != null && "该手机号已被注册".contentEquals(first.phoneLayout.getError()));

        RegisterActivity second = signUpTo("13900000002", 0);
        await(() -> second.viewPager.getCurrentItem() == 1);
        // Filling only the last of the six boxes must leave next disabled.
        EditText lastBox = (EditText) second.stepTwoFragment.codeInput.getChildAt(5);
        lastBox.requestFocus();
        lastBox.setText("1");
        assertFalse(second.stepTwoFragment.nextButton.isEnabled());
        // Chooses a code that surely differs from the one sent: 111111 when the server sent
        // 000000, otherwise 000000.
        type(second.stepTwoFragment.codeInput, "000000".equals(server.accounts.smsCodes.get("13900000002")) ? "111111" : "000000");
        second.stepTwoFragment.nextButton.performClick();
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        RegisterActivity third = signUpTo("13900000003", 2);
        PasswordFragment password = (PasswordFragment) third.fragments.get(2);
        password.passwordInput.setText("one");
        password.confirmInput.setText("two");
        password.submitButton.performClick();
        // A password mismatch is checked on the device, so the toast is there without waiting.
        assertEquals("密码不一致，请重新输入", ShadowToast.getTextOfLatestToast());
        // The number becomes registered only after its code was accepted, so the refusal comes at
        // the last step.
        server.accounts.users.put("13900000003", new Accounts.User());
        password.confirmInput.setText("one");
        password.submitButton.performClick();
        await(() -> "该手机号已被注册".equals(ShadowToast.getTextOfLatestToast()));
        // The progress dialog of the failed submit must be closed again.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Opens the log-in page as the caller of action_go_login_page does and returns its result. */
    private CCResult logInOnPage(String account, String password) {
        AtomicReference<CCResult> result = new AtomicReference<>();
        CC.obtainBuilder("component_login").setContext(context).setActionName("action_go_login_page").build()
                .callAsyncCallbackOnMainThread((cc, r) -> result.set(r));
        Intent intent = nextActivity();
        ActivityController<LoginActivity> page = Robolectric.buildActivity(LoginActivity.class, intent).setup();
        LoginFragment fragment = (LoginFragment) page.get().getSupportFragmentManager().findFragmentById(IdRes.act_main_content);
        fragment.accountInput.setText(account);
        fragment.passwordInput.setText(password);
        fragment.getView().findViewById(IdRes.login_next_button).performClick();
        // With an empty field the page is expected to refuse at once, so nothing is awaited.
        // Otherwise the wait ends either when the page finishes or when the wrong-password toast
        // appears.
        if (!account.isEmpty() && !password.isEmpty()) {
            await(() -> page.get().isFinishing() || "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        }
        // Closing the page is what answers the caller when the log-in did not finish it, which the
        // failure cases rely on.
        page.pause().stop().destroy();
        return await(result::get);
    }

    @Test
    public void logIn() {
        // Collects every message that OkHttp's java.util.logging logger passes at INFO and above,
        // so the test can check that none of them holds the token.
        List<String> logged = new CopyOnWriteArrayList<>();
        Logger http = Logger.getLogger(OkHttpClient.class.getName());
        Handler handler = new Handler() {
            @Override public void publish(LogRecord record) { logged.add(record.getMessage()); }
            @Override public void flush() { }
            @Override public void close() { }
        };
        http.addHandler(handler);
        http.setLevel(Level.INFO);
        CCResult result = logInOnPage(SEEDED, "123456");
        String token = server.accounts.users.get(SEEDED).token;
        assertEquals(token, result.getDataItem("token"));
        assertEquals(SEEDED, prefs.getString("user_account", ""));
        // The token is read through app.common.prefs.PropertyFactory, while encryption and
        // encodePassword come from the imported app.util.PropertyFactory.
        assertEquals(token, app.common.prefs.PropertyFactory.getToken(context));
        assertTrue(logged.stream().noneMatch(message -> message.contains(token)));
        http.removeHandler(handler);
        // The stored password is encrypted under the key alias pwd_key_alias, and decrypting it
        // gives back the encoded password, not the typed one.
        assertEquals(PropertyFactory.encodePassword("123456"),
                PropertyFactory.decrypt(prefs.getString("user_password", ""), "pwd_key_alias", context));
    }

    @Test
    public void logInErrors() {
        // A token left by another log-in is removed first, so the result depends on the typed
        // input only.
        prefs.edit().remove("user_token").commit();
        assertFalse(logInOnPage("", "x").isSuccess());
        assertFalse(logInOnPage(SEEDED, "wrong").isSuccess());
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void autoLogInAtStart() {
        // The stored password is written in the same form the log-in test reads back: encoded,
        // then encrypted.
        prefs.edit().putBoolean("showLaw", false).putString("user_account", SEEDED)
                .putString("user_password", PropertyFactory.encrypt(PropertyFactory.encodePassword("123456"), "pwd_key_alias", context))
                .commit();
        // With showLaw off and both permissions granted, the splash screen is expected to log in
        // and go straight to NavigationActivity.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(NavigationActivity.class.getName(), nextActivity().getComponent().getClassName());
        assertEquals(server.accounts.users.get(SEEDED).token, app.common.prefs.PropertyFactory.getToken(context));
    }

    @Test
    public void resetPassword() {
        ForgotPasswordActivity activity = resetTo("13700000000", 0);
        AccountInputFragment first = (AccountInputFragment) activity.fragments.get(0);
        first.accountInput.setText("13700000000");
        first.getView().findViewById(IdRes.frag_forgot_password_next).performClick();
        // A number the server does not know is reported as a field error after the server's
        // answer.
        await(() -> first.accountInputLayout.getError() != null && "该手机号未注册".contentEquals(first.accountInputLayout.getError()));

        Accounts.User user = new Accounts.User();
        user.identityId = "13800000009";
        user.password = PropertyFactory.encodePassword("old");
        // A user created here with the password old, so the reset can be checked by logging in
        // with each password.
        server.accounts.users.put(user.identityId, user);
        ForgotPasswordActivity reset = resetTo("13800000009", 2);
        NewPasswordFragment last = (NewPasswordFragment) reset.fragments.get(2);
        last.newPasswordInput.setText("newpass");
        last.confirmPasswordInput.setText("newpass");
        last.resetButton.performClick();
        await(reset::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(logInOnPage("13800000009", "newpass").isSuccess());
        // The session of the log-in above is dropped, so the next attempt has to succeed on its
        // password alone.
        prefs.edit().remove("user_token").commit();
        assertFalse(logInOnPage("13800000009", "old").isSuccess());
    }

    @Test
    public void leavingTheCodePageWhileItIsChecked() {
        // The controller is kept so the page can be destroyed while the code check is still
        // running.
        ActivityController<ForgotPasswordActivity> page = Robolectric.buildActivity(ForgotPasswordActivity.class).setup();
        AccountInputFragment first = (AccountInputFragment) page.get().fragments.get(0);
        first.accountInput.setText(SEEDED);
        first.getView().findViewById(IdRes.frag_forgot_password_next).performClick();
        await(() -> page.get().viewPager.getCurrentItem() == 1);
        type(page.get().verifyCodeFragment.verifyCodeInput, server.accounts.smsCodes.get(SEEDED));
        page.get().verifyCodeFragment.nextButton.performClick();
        page.pause().stop().destroy();
        // Even with the page gone, the check's dialog must end up closed.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Like signUpTo, but the page is opened through the CC action. Page 0 only opens it, and any
     * page above 0 goes through the account and code pages to page 2.
     */
    private ForgotPasswordActivity resetTo(String phone, int page) {
        CC.obtainBuilder("component_login").setContext(context).setActionName("action_go_reset_password").build().call();
        ForgotPasswordActivity activity = Robolectric.buildActivity(ForgotPasswordActivity.class, nextActivity()).setup().get();
        if (page > 0) {
            AccountInputFragment first = (AccountInputFragment) activity.fragments.get(0);
            first.accountInput.setText(phone);
            first.getView().findViewById(IdRes.frag_forgot_password_next).performClick();
            await(() -> activity.viewPager.getCurrentItem() == 1);
            VerifyCodeFragment code = activity.verifyCodeFragment;
            type(code.verifyCodeInput, server.accounts.smsCodes.get(phone));
            code.nextButton.performClick();
            await(() -> activity.viewPager.getCurrentItem() == 2);
        }
        return activity;
    }

    @Test
    public void logInPageAnswersASynchronousCallerAtOnce() {
        long start = System.nanoTime();
        CCResult result = CC.obtainBuilder("component_login").setContext(context).setActionName("action_go_login_page").build().call();
        assertTrue(result.isSuccess());
        // The synchronous call has to return success within one second (1_000_000_000 ns) after
        // starting the log-in page, without waiting for the user to log in.
        assertTrue(System.nanoTime() - start < 1_000_000_000L);
        assertEquals(LoginActivity.class.getName(), nextActivity().getComponent().getClassName());
    }

    @Test
    public void failedAutoLogInDropsTheSession() {
        // A stored password that no longer matches makes the automatic log-in fail; the old token
        // must then be removed.
        prefs.edit().putString("user_account", SEEDED).putString("user_token", "old")
                .putString("user_password", PropertyFactory.encrypt(PropertyFactory.encodePassword("stale"), "pwd_key_alias", context))
                .commit();
        AtomicReference<CCResult> result = new AtomicReference<>();
        CC.obtainBuilder("component_login").setContext(context).setActionName("action_auto_login").build()
                .callAsyncCallbackOnMainThread((cc, r) -> result.set(r));
        assertFalse(await(result::get).isSuccess());
        assertFalse(prefs.contains("user_token"));
    }
}
