/*
 * Pairs the repository with the phone-number view and hands itself to that view through onResult
 * while constructing.
 */
package app.register;

import app.login.network.AccountRepository;

public class AccountPresenterImpl implements AccountPresenter {

    public final AccountRepository repository;
    public AccountView view;

    public AccountPresenterImpl(final AccountRepository repository, final AccountView view) {
        this.repository = repository;
        this.view = view;
        view.onResult(this);
    }
}
