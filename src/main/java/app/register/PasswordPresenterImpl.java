/*
 * Pairs the repository with the password view and hands itself to that view through onResult while
 * constructing.
 */
package app.register;

import app.login.network.AccountRepository;

public class PasswordPresenterImpl implements PasswordPresenter {

    public final AccountRepository repository;
    public PasswordView view;

    public PasswordPresenterImpl(final AccountRepository repository, final PasswordView view) {
        this.repository = repository;
        this.view = view;
        this.view.onResult(this);
    }
}
