/*
 * Handles the change-password reply for NewPasswordFragment. A failure hides loading and toasts
 * the message. A success toasts, saves the account under "user_account" in default shared
 * preferences and finishes the hosting activity.
 */
package app.login.forgot;

import android.preference.PreferenceManager;

import e.x.a.api.ResultListener;

import java.util.Objects;

public class ChangePasswordCallback implements ResultListener<String> {
    public final NewPasswordPresenter presenter;
    public final String account;

    public ChangePasswordCallback(NewPasswordPresenter presenter, String account) {
        this.presenter = presenter;
        this.account = account;
    }

    @Override
    public void onFailure(String errorMessage) {
        presenter.view.hideLoading();
        presenter.view.showToast(errorMessage);
    }

    @Override
    public void onSuccess(String result) {
        presenter.view.showToast("密码修改成功");
        presenter.view.hideLoading();
        NewPasswordFragment fragment = (NewPasswordFragment) presenter.view;
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // finishing right after does not block.
        PreferenceManager.getDefaultSharedPreferences(fragment.getContext())
                .edit()
                .putString("user_account", account)
                .apply();
        Objects.requireNonNull(fragment.getActivity()).finish();
    }
}
