package app.user.center;

/**
 * Marker interface; UserCenterPresenterImpl is the implementation.
 */
public interface UserCenterPresenter {
}
