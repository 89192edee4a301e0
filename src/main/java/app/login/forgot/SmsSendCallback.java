/*
 * Completes the account page once the SMS is sent. It hides loading, stores the typed account in
 * ForgotPasswordActivity and moves the pager to page 1, where ForgotPageChangeListener prepares
 * code entry. Failures toast the message.
 */
package app.login.forgot;

import com.selrorel.component_login.forgot.ForgotPasswordActivity;

import e.x.a.api.ResultListener;

import java.util.Objects;

public class SmsSendCallback implements ResultListener<String> {
    public final AccountInputPresenter presenter;

    public SmsSendCallback(AccountInputPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String errorMessage) {
        presenter.view.hideLoading();
        presenter.view.showToast(errorMessage);
    }

    @Override
    public void onSuccess(String result) {
        presenter.view.hideLoading();
        // The account is stored before goToPage(1) so it is in place when page 1 reads it through
        // getAccount.
        AccountInputFragment view = (AccountInputFragment) presenter.view;
        ((ForgotPasswordActivity) Objects.requireNonNull(view.getActivity())).setAccount(view.accountInput.getText().toString());
        ((ForgotPasswordActivity) view.getActivity()).goToPage(1);
    }
}
