/*
 * Holds the repository and view for the verification page. Its constructor hands itself to the
 * view through onResult, which is how VerifyCodeFragment gets it.
 */
package app.login.forgot;

import app.login.network.AccountRepository;

public class VerifyCodePresenter implements VerifyCodePresenterContract {

    public final AccountRepository repository;
    public VerifyCodeViewContract view;

    public VerifyCodePresenter(AccountRepository repository,
                               VerifyCodeViewContract view) {
        this.repository = repository;
        this.view = view;
        this.view.onResult(this);
    }
}
