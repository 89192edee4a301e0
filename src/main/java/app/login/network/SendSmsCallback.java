/*
 * Replaces the server's reply with fixed texts: any failure reports "验证码发送失败" and any success
 * "验证码发送成功". The original error message is never forwarded to the listener.
 */
package app.login.network;

import e.x.a.api.DisposableCallback;
import e.x.a.api.ResultListener;

public class SendSmsCallback extends DisposableCallback<Object> {
    public final ResultListener<String> callback;

    public SendSmsCallback(AccountRepository repository, ResultListener<String> callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(String errorMessage) {
        callback.onFailure("验证码发送失败");
    }

    @Override
    public void onSuccess(Object result) {
        callback.onSuccess("验证码发送成功");
    }
}
