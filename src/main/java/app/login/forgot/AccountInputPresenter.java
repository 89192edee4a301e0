/*
 * Holds the repository and view for the account page. Its constructor hands itself to the view
 * through onResult, which is how the fragment gets its presenter.
 */
package app.login.forgot;

import app.login.network.AccountRepository;

public class AccountInputPresenter implements AccountInputPresenterContract {

    public final AccountRepository repository;
    public AccountInputViewContract view;

    public AccountInputPresenter(AccountRepository repository,
                                 AccountInputViewContract view) {
        this.repository = repository;
        this.view = view;
        this.view.onResult(this);
    }
}
