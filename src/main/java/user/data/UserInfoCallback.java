/*
 * Forwards the user info result to a ResultListener. A non-null entity reaches onSuccess and a
 * non-null message reaches onFailure; null in either case produces no call.
 */
package user.data;

import e.x.a.api.DisposableCallback;
import e.x.a.api.ResultListener;
import com.mitatro.component_user_center.entity.UserInfoEntity;

//
// 获取用户信息请求的回调，把结果转给 ResultListener。
//
public final class UserInfoCallback extends DisposableCallback {
    public final ResultListener listener;

    public UserInfoCallback(ResultListener listener) {
        this.listener = listener;
    }

    // 加载成功。
    @Override
    public void onSuccess(Object data) {
        // The raw DisposableCallback supplies data as Object, so it is cast; data of another type
        // throws ClassCastException.
        UserInfoEntity userInfoEntity = (UserInfoEntity) data;
        if (userInfoEntity != null) {
            listener.onSuccess(userInfoEntity);
        }
    }

    // 请求失败。
    @Override
    public void onFailure(String msg) {
        if (msg != null) {
            listener.onFailure(msg);
        }
    }
}
