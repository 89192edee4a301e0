/*
 * Confirm-dialog listener for signing out. signOut sends the login component's sign-out action
 * with the fragment's context, then calls the fragment's onResume to redraw the screen.
 */
package app.user.center;

import app.ui.dialog.ConfirmDialog;
import com.billy.cc.core.component.CC;

//
// 退出登录确认框的监听，通过登录组件退出登录。
//
public final class SignOutListener implements ConfirmDialog.ConfirmListener {
    public final UserCenterFragment view;

    public SignOutListener(UserCenterFragment view) {
        this.view = view;
    }

    @Override
    public void onConfirm() {

    }

    // 退出登陆。
    public void signOut() {
        CC.Builder builder = CC.obtainBuilder("component_login");
        builder.setContext(view.getContext());
        builder.setActionName("action_sign_out");

        // The sign-out call comes before onResume so the refresh sees the logged-out state.
        builder.build().call();
        // 刷新为未登录的界面。
        view.onResume();
    }

    // 取消退出登录，对话框已关闭，无需处理。
    public void cancelSignOut() {
    }
}
