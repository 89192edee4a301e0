/*
 * Handles a resend request on the verification page. Both outcomes hide loading and show a toast.
 * On success the toast shows SendSmsCallback's fixed text, and the countdown restarts, re-enabling
 * resend when it reaches zero.
 */
package app.login.forgot;

import e.x.a.api.ResultListener;

public class ResendCodeCallback implements ResultListener<String> {
    public final VerifyCodePresenter presenter;

    public ResendCodeCallback(VerifyCodePresenter presenter) {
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
        presenter.view.showToast(result);
        ((VerifyCodeFragment) presenter.view).startCountdown();
    }
}
