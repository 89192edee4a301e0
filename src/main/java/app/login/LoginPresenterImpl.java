/*
 * Holds the repository and view for the login screen, and registers itself with the view through
 * onResult during construction.
 */
package app.login;

import app.login.network.AccountRepository;

/**
 * Description：登录Presenter实现
 */
public class LoginPresenterImpl implements LoginPresenter {

    public final AccountRepository repository;
    public LoginView view;

    public LoginPresenterImpl(AccountRepository repository, LoginView view) {
        this.repository = repository;
        this.view = view;
        this.view.onResult(this);
    }

}
