/*
 * Result listener for the avatar upload started by UserCenterPresenterImpl. A failure message goes
 * to the fragment's error display. Success reloads user info through the fragment's presenter, so
 * the new picture shows.
 */
package app.user.center;

import e.x.a.api.ResultListener;

//
// 上传头像的结果：成功后重新加载用户信息。
//
public final class LogoutCallback implements ResultListener {
    public final UserCenterPresenterImpl presenter;

    public LogoutCallback(UserCenterPresenterImpl presenter) {
        this.presenter = presenter;
    }

    // 加载失败。显示错误信息。
    @Override
    public void onFailure(String msg) {
        ((UserCenterFragment) presenter.view).showError(msg);
    }

    // 加载成功。重新加载用户信息。
    @Override
    public void onSuccess(Object data) {
        ((UserCenterFragment) presenter.view).getPresenter().loadUserInfo();
    }
}
