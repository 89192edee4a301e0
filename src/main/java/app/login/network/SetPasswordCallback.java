/*
 * Adapts a change-password reply. Failures pass their message through, and any success becomes the
 * fixed text "密码设置成功", whatever the server body holds. The repository argument is unused.
 */
package app.login.network;

import e.x.a.api.DisposableCallback;
import e.x.a.api.ResultListener;

public class SetPasswordCallback extends DisposableCallback<Object> {
    public final ResultListener<String> callback;

    public SetPasswordCallback(AccountRepository repository, ResultListener<String> callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(String errorMessage) {
        callback.onFailure(errorMessage);
    }

    @Override
    public void onSuccess(Object result) {
        callback.onSuccess("密码设置成功");
    }
}
