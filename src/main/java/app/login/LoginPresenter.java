package app.login;

import app.ui.base.LoadingTarget;

/**
 * Description：登录Presenter
 */
public interface LoginPresenter extends LoadingTarget {

}
