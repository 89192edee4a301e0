/*
 * Holds the repository and view for the new-password page. Its constructor hands itself to the
 * view through onResult, which is how NewPasswordFragment gets it.
 */
package app.login.forgot;

import app.login.network.AccountRepository;

public class NewPasswordPresenter implements NewPasswordPresenterContract {

    public final AccountRepository repository;
    public NewPasswordViewContract view;

    public NewPasswordPresenter(AccountRepository repository,
                                NewPasswordViewContract view) {
        this.repository = repository;
        this.view = view;
        this.view.onResult(this);
    }
}
