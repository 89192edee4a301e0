/*
 * Presenter for the user centre. Each operation reads the user id and token from preferences
 * through the repository's context, creates a UserApi from the shared Retrofit client, runs the
 * request on the IO scheduler and delivers the result on the main thread. The response passes
 * through a user.data callback that checks it for null, then goes to a listener in this package
 * that updates the fragment. The constructor registers this presenter with the view.
 */
package app.user.center;

import app.network.ApiClient;
import user.data.DataRepository;
import user.data.EmptyTextCallback;
import user.data.UserApi;
import user.data.UserInfoCallback;
import user.data.ConstantTextCallback;
import app.common.prefs.PropertyFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

//
// 用户中心的 Presenter：加载用户信息、上传头像。
//
public final class UserCenterPresenterImpl implements UserCenterPresenter {
    public final MvpView<UserCenterPresenter> view;
    public final DataRepository dataRepository;

    /**
     * The view must be a UserCenterFragment; any other MvpView throws ClassCastException when the
     * constructor registers the presenter.
     */
    public UserCenterPresenterImpl(DataRepository dataRepository,
                                   MvpView<UserCenterPresenter> userCenterView) {
        this.dataRepository = dataRepository;
        this.view = userCenterView;

        ((UserCenterFragment) view).setPresenter(this);
    }

    public void loadUserInfo() {
        UserInfoLoadCallback listener = new UserInfoLoadCallback(this);
        // The stored user id is sent to the server as identityId.
        String userAccount = PropertyFactory.getUserId(dataRepository.context);
        String token = PropertyFactory.getToken(dataRepository.context);
        UserApi api = ApiClient.INSTANCE.retrofit.create(UserApi.class);
        api.getUserInfo(userAccount, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserInfoCallback(listener));
    }

    public void uploadAvatar(String path) {
        // LogoutCallback is the upload's listener; on success it calls loadUserInfo again so the
        // new avatar is fetched.
        LogoutCallback listener = new LogoutCallback(this);
        String identityId = PropertyFactory.getUserId(dataRepository.context);
        String token = PropertyFactory.getToken(dataRepository.context);
        File file = new File(path);
        // The file is always labelled image/jpeg, and profilePicture is the form field name the
        // server receives it under.
        RequestBody fileRequestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("profilePicture", file.getName(), fileRequestBody);
        // Id and token go as plain-text multipart parts, matching the @Part RequestBody parameters
        // of UserApi.
        RequestBody identityIdRequestBody = RequestBody.create(MediaType.parse("text/plain"), identityId);
        RequestBody tokenRequestBody = RequestBody.create(MediaType.parse("text/plain"), token);
        UserApi api = ApiClient.INSTANCE.retrofit.create(UserApi.class);
        api.uploadProfilePicture(identityIdRequestBody, tokenRequestBody, part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EmptyTextCallback(listener));

    }

    // 修改昵称，成功后显示新的昵称。
    public void setNewNickname(String newName) {
        UserNameCallback listener = new UserNameCallback(this);
        String identityId = PropertyFactory.getUserId(dataRepository.context);
        String token = PropertyFactory.getToken(dataRepository.context);
        UserApi api = ApiClient.INSTANCE.retrofit.create(UserApi.class);
        // ConstantTextCallback hands newName itself, not the server's response, to
        // UserNameCallback, so the label shows the name that was sent.
        api.updateUserInfo(identityId, token, newName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConstantTextCallback(listener, newName));
    }
}
