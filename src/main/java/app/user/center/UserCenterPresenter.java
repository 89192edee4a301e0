package app.user.center;

/**
 * What the user centre view asks of its presenter; UserCenterPresenterImpl is the implementation.
 */
public interface UserCenterPresenter {
    void loadUserInfo();

    void uploadAvatar(String path);
}
