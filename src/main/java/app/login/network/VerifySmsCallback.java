/*
 * Adapts an SMS code check. Failure messages pass through unchanged, and any success, whatever its
 * body, reports "验证成功". The repository argument is accepted but never stored.
 */
package app.login.network;

import e.x.a.api.DisposableCallback;
import e.x.a.api.ResultListener;

public class VerifySmsCallback extends DisposableCallback<Object> {
    public final ResultListener<String> callback;

    public VerifySmsCallback(AccountRepository repository, ResultListener<String> callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(String errorMessage) {
        callback.onFailure(errorMessage);
    }

    @Override
    public void onSuccess(Object result) {
        callback.onSuccess("验证成功");
    }
}
