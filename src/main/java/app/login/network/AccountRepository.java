/*
 * Entry point for the login module's account requests. Each method creates an AccountService from
 * ApiClient's shared Retrofit instance on every call and runs the request on the IO scheduler. It
 * then delivers the result on the Android main thread to a per-call adapter, which turns the reply
 * into ResultListener calls. Nothing is returned and no subscription is kept, so callers learn the
 * outcome only through their listener. The constructor's Context is not stored.
 */
package app.login.network;

import android.content.Context;

import com.selrorel.component_login.entity.LoginResultEntity;

import e.x.a.api.ResultListener;
import app.network.ApiClient;

public class AccountRepository implements AccountDataSource {
    public AccountRepository(Context context) {
    }

    /**
     * Success here means the identity is not taken: CheckIdentityCallback fails when it exists and
     * succeeds with an empty string otherwise.
     */
    public void checkIdentity(String identityId, ResultListener<String> callback) {
        ApiClient.INSTANCE.retrofit.create(AccountService.class)
                .checkIdentityId(identityId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CheckIdentityCallback(this, callback));
    }

    /**
     * Uses the same checkIdentityId endpoint as checkIdentity but reverses the meaning.
     * CheckUserCallback succeeds only when the account exists, which the reset flow requires
     * before sending an SMS.
     */
    public void checkUserExists(String account, ResultListener<String> callback) {
        ApiClient.INSTANCE.retrofit.create(AccountService.class)
                .checkIdentityId(account)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CheckUserCallback(this, callback));
    }

    /**
     * Both outcomes reach the listener as fixed texts from SendSmsCallback, not the server's
     * message.
     */
    public void sendSms(String account, ResultListener<String> callback) {
        ApiClient.INSTANCE.retrofit.create(AccountService.class)
                .sendSms(account)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SendSmsCallback(this, callback));
    }

    /**
     * The LoginResultEntity returned by the server is dropped; RegisterCallback reports only a
     * fixed success string.
     */
    public void register(String account, String password, ResultListener<String> callback) {
        ApiClient.INSTANCE.retrofit.create(AccountService.class)
                .register(account, password)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RegisterCallback(this, callback));
    }

    /**
     * The account travels as phoneNumber and the code as smsCode; VerifySmsCallback turns success
     * into a fixed string.
     */
    public void verifySms(String account, String code, ResultListener<String> callback) {
        ApiClient.INSTANCE.retrofit.create(AccountService.class)
                .verifySms(account, code)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new VerifySmsCallback(this, callback));
    }

    /**
     * The password is sent as given; NewPasswordFragment encodes it before calling.
     * SetPasswordCallback turns success into a fixed string.
     */
    public void changePassword(String account, String password, ResultListener<String> callback) {
        ApiClient.INSTANCE.retrofit.create(AccountService.class)
                .changePassword(account, password)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SetPasswordCallback(this, callback));
    }

    /**
     * Unlike the others, this passes the server's entity through unchanged, via LoginCallback.
     */
    public void login(String account, String password, ResultListener<LoginResultEntity> callback) {
        ApiClient.INSTANCE.retrofit.create(AccountService.class)
                .login(account, password)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new LoginCallback(this, callback));
    }
}
