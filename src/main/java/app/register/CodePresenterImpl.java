/*
 * Pairs the repository with the code view and hands itself to that view through onResult while
 * constructing.
 */
package app.register;

import app.login.network.AccountRepository;

public class CodePresenterImpl implements CodePresenter {

    public final AccountRepository repository;
    public CodeView view;

    public CodePresenterImpl(final AccountRepository repository, final CodeView view) {
        this.repository = repository;
        this.view = view;
        this.view.onResult(this);
    }
}
