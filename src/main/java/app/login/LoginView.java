package app.login;

import app.ui.base.LoadingTarget;
import app.ui.base.LoadingView;

/**
 * Description：登录视图
 */
public interface LoginView extends LoadingView<LoadingTarget> {

}
