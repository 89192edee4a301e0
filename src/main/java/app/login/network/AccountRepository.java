package app.login.network;

import android.content.Context;

import com.selrorel.component_login.entity.LoginResultEntity;

import e.x.a.api.ResultListener;
import app.network.ApiClient;

/**
 * Builds a fresh service proxy per call and wraps each listener in a per-endpoint callback; the
 * context argument is not stored.
 */
public class AccountRepository implements AccountDataSource {
    public AccountRepository(Context context) {
    }

    public void checkIdentity(String identityId, ResultListener<String> callback) {
        // Each chain subscribes on one scheduler and delivers on another, so listeners may touch
        // views; callbacks here update UI directly.
        ApiClient.INSTANCE.retrofit.a(AccountService.class)
                .checkIdentityId(identityId)
                .b(g.a.g.b_2.b())
                .a(g.a.a.a.b_2.a())
                .a(new CheckIdentityCallback(this, callback));
    }

    /**
     * Shares the checkIdentityId endpoint with checkIdentity; only the callback's interpretation
     * of the result differs.
     */
    public void checkUserExists(String account, ResultListener<String> callback) {
        ApiClient.INSTANCE.retrofit.a(AccountService.class)
                .checkIdentityId(account)
                .b(g.a.g.b_2.b())
                .a(g.a.a.a.b_2.a())
                .a(new CheckUserCallback(this, callback));
    }

    public void sendSms(String account, ResultListener<String> callback) {
        ApiClient.INSTANCE.retrofit.a(AccountService.class)
                .sendSms(account)
                .b(g.a.g.b_2.b())
                .a(g.a.a.a.b_2.a())
                .a(new SendSmsCallback(this, callback));
    }

    public void register(String account, String password, ResultListener<String> callback) {
        ApiClient.INSTANCE.retrofit.a(AccountService.class)
                .register(account, password)
                .b(g.a.g.b_2.b())
                .a(g.a.a.a.b_2.a())
                .a(new RegisterCallback(this, callback));
    }

    public void verifySms(String account, String code, ResultListener<String> callback) {
        ApiClient.INSTANCE.retrofit.a(AccountService.class)
                .verifySms(account, code)
                .b(g.a.g.b_2.b())
                .a(g.a.a.a.b_2.a())
                .a(new VerifySmsCallback(this, callback));
    }

    /**
     * Expects the password already encoded by the caller; this layer sends it as given.
     */
    public void changePassword(String account, String password, ResultListener<String> callback) {
        ApiClient.INSTANCE.retrofit.a(AccountService.class)
                .changePassword(account, password)
                .b(g.a.g.b_2.b())
                .a(g.a.a.a.b_2.a())
                .a(new SetPasswordCallback(this, callback));
    }

    public void login(String account, String password, ResultListener<LoginResultEntity> callback) {
        ApiClient.INSTANCE.retrofit.a(AccountService.class)
                .login(account, password)
                .b(g.a.g.b_2.b())
                .a(g.a.a.a.b_2.a())
                .a(new LoginCallback(this, callback));
    }
}
