/*
 * Adapts a request callback to a ResultListener. A non-null failure message is forwarded, and any
 * non-null response yields the text given at construction in place of the response data.
 */
package user.data;

import e.x.a.api.DisposableCallback;
import e.x.a.api.ResultListener;

//
// 请求成功时把构造时传入的文本交给 ResultListener。
//
public final class ConstantTextCallback extends DisposableCallback<Object> {
    // 结果监听。
    public final ResultListener listener;
    public final String text;

    public ConstantTextCallback(ResultListener listener, String text) {
        this.listener = listener;
        this.text = text;
    }

    // 请求失败。
    @Override
    public void onFailure(String msg) {
        if (msg != null) {
            listener.onFailure(msg);
        }
    }

    // 加载成功。
    @Override
    public void onSuccess(Object data) {
        // A null response forwards nothing, so the listener gets no call.
        if (data != null) {
            listener.onSuccess(text);
        }
    }
}
