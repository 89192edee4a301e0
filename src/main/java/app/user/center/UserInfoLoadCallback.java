/*
 * Writes a loaded profile into the user centre fragment: the username into the userName text view,
 * and the profile picture, loaded by Glide, into the userIcon image view.
 */
package app.user.center;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import e.x.a.api.ResultListener;
import com.app.usercenter.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mitatro.component_user_center.entity.UserInfoEntity;

//
// 用户信息加载结果：显示用户名和头像。
//
public final class UserInfoLoadCallback implements ResultListener {
    public final UserCenterPresenterImpl presenter;

    public UserInfoLoadCallback(UserCenterPresenterImpl presenter) {
        this.presenter = presenter;
    }

    // 加载失败。显示错误信息。
    @Override
    public void onFailure(String msg) {
        ((UserCenterFragment) presenter.view).showError(msg);
    }

    // 加载成功。显示用户名和头像。
    @Override
    public void onSuccess(Object data) {
        // The cast holds because UserInfoCallback forwards only a non-null UserInfoEntity.
        UserInfoEntity userInfoEntity = (UserInfoEntity) data;
        // Needs the fragment's view to exist when the response arrives; getView returns null
        // before the view is created and after it is destroyed.
        View view = ((UserCenterFragment) presenter.view).getView();
        TextView userName = view.findViewById(R.id.userName);
        userName.setText(userInfoEntity.getUsername());

        // One drawable serves as the placeholder while the picture loads and as the image shown
        // when loading fails.
        int defaultPic = R.drawable.icon_user_image;
        ImageView userIcon = ((UserCenterFragment) presenter.view).getView().findViewById(R.id.userIcon);
        Glide.with(((UserCenterFragment) presenter.view).getContext()).load(userInfoEntity.getProfilePicture()).apply(new RequestOptions().placeholder(defaultPic).error(defaultPic)).into(userIcon);
    }
}
