/*
 * Adapts a register reply for a String listener. Failures keep their message, while success
 * discards the LoginResultEntity and reports the fixed text "注册成功" (registration succeeded). The
 * repository argument is not stored.
 */
package app.login.network;

import com.selrorel.component_login.entity.LoginResultEntity;

import e.x.a.api.DisposableCallback;
import e.x.a.api.ResultListener;

public class RegisterCallback extends DisposableCallback<LoginResultEntity> {
    public final ResultListener<String> callback;

    public RegisterCallback(AccountRepository repository, ResultListener<String> callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(String errorMessage) {
        callback.onFailure(errorMessage);
    }

    @Override
    public void onSuccess(LoginResultEntity loginResultEntity) {
        callback.onSuccess("注册成功");
    }
}
