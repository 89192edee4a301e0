/*
 * Forwards a login outcome unchanged: the failure message and the LoginResultEntity go straight to
 * the caller's listener. The repository argument is ignored, and only the listener is kept.
 */
package app.login.network;

import com.selrorel.component_login.entity.LoginResultEntity;

import e.x.a.api.DisposableCallback;
import e.x.a.api.ResultListener;

public class LoginCallback extends DisposableCallback<LoginResultEntity> {
    public final ResultListener<LoginResultEntity> callback;

    public LoginCallback(AccountRepository repository,
                         ResultListener<LoginResultEntity> callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(String errorMessage) {
        callback.onFailure(errorMessage);
    }

    @Override
    public void onSuccess(LoginResultEntity result) {
        callback.onSuccess(result);
    }
}
