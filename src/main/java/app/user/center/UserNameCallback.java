/*
 * Listener for the nickname update. A failure message goes to the fragment's error display. On
 * success the String it receives is written into the userName text view.
 */
package app.user.center;

import android.view.View;
import android.widget.TextView;

import e.x.a.api.ResultListener;
import com.app.usercenter.R;

//
// 修改用户名的结果：成功后显示新的用户名。
//
public final class UserNameCallback implements ResultListener {
    public final UserCenterPresenterImpl presenter;

    public UserNameCallback(UserCenterPresenterImpl presenter) {
        this.presenter = presenter;
    }

    // 加载失败。显示错误信息。
    @Override
    public void onFailure(String msg) {
        ((UserCenterFragment) presenter.view).showError(msg);
    }

    // 加载成功。显示新的用户名。
    @Override
    public void onSuccess(Object data) {
        // The data is a String because ConstantTextCallback forwards its stored text, the name
        // passed to setNewNickname.
        String userName = (String) data;
        View view = ((UserCenterFragment) presenter.view).getView();
        TextView text = view.findViewById(R.id.userName);
        text.setText(userName);
    }
}
