/*
 * Handles the code-verification reply. A failure hides loading and toasts the message. A success
 * stops the resend countdown and moves the pager to page 2, unless the fragment is no longer
 * attached.
 */
package app.login.forgot;

import com.selrorel.component_login.forgot.ForgotPasswordActivity;

import e.x.a.api.ResultListener;

import java.util.Objects;

public class VerifyCodeCallback implements ResultListener<String> {
    public final VerifyCodePresenter presenter;

    public VerifyCodeCallback(VerifyCodePresenter presenter) {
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
        VerifyCodeFragment fragment = (VerifyCodeFragment) presenter.view;
        // Stopping first keeps the timer from updating the resend button after leaving this page.
        fragment.stopCountdown();
        // getActivity is null once the fragment is detached; returning skips the page change.
        if (fragment.getActivity() == null) return;
        ((ForgotPasswordActivity) Objects.requireNonNull(fragment.getActivity())).goToPage(2);
    }
}
