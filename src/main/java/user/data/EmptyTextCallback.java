/*
 * Works like ConstantTextCallback but forwards an empty string on success. A null failure message
 * or a null response leads to no listener call.
 */
package user.data;

import e.x.a.api.DisposableCallback;
import e.x.a.api.ResultListener;

//
// 请求成功时把空字符串交给 ResultListener。
//
public final class EmptyTextCallback extends DisposableCallback<Object> {
    // 结果监听。
    public final ResultListener listener;

    public EmptyTextCallback(ResultListener listener) {
        this.listener = listener;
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
        if (data != null) {
            // The response content is dropped; the listener only learns that the request
            // succeeded.
            listener.onSuccess("");
        }
    }
}
