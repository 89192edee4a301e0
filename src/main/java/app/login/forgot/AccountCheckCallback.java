/*
 * Runs when the account-existence check from AccountInputFragment returns. A failure shows its
 * message as the account field's inline error. A success starts an SMS send for the typed account,
 * and SmsSendCallback handles the reply.
 */
package app.login.forgot;

import e.x.a.api.ResultListener;

import java.util.Objects;

public class AccountCheckCallback implements ResultListener<String> {
    public final AccountInputPresenter presenter;

    public AccountCheckCallback(AccountInputPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String errorMessage) {
        presenter.view.hideLoading();
        ((AccountInputFragment) presenter.view).accountInputLayout.setError(errorMessage);
    }

    @Override
    public void onSuccess(String result) {
        presenter.view.hideLoading();
        AccountInputFragment accountInputFragment = ((AccountInputFragment) presenter.view);
        AccountInputPresenter fragmentPresenter = accountInputFragment.presenter;
        // The account is read from the field again rather than carried over from the check.
        String account = accountInputFragment.accountInput.getText().toString();
        // The check's loading was just hidden, so it is shown again for the SMS request.
        Objects.requireNonNull(fragmentPresenter.view).showLoading();
        fragmentPresenter.repository.sendSms(account, new SmsSendCallback(fragmentPresenter));
    }
}
