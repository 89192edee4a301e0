/*
 * Completes registration: both outcomes hide loading and show a toast, and on success the phone
 * number is saved as user_account, which the login screen reads to prefill its account field,
 * before the activity is finished.
 */
package app.register;

import android.preference.PreferenceManager;

import e.x.a.api.ResultListener;

import java.util.Objects;

/**
 * Description：注册成功后保存账号并关闭页面
 */
public class SetPasswordCallback implements ResultListener {

    public final PasswordPresenterImpl presenter;
    public final String phone;

    public SetPasswordCallback(PasswordPresenterImpl presenter, String phone) {
        this.presenter = presenter;
        this.phone = phone;
    }

    @Override
    public void onFailure(String errorMsg) {
        presenter.view.hideLoading();
        presenter.view.showToast(errorMsg);
    }

    @Override
    public void onSuccess(Object bean) {
        final PasswordView view = presenter.view;
        view.hideLoading();
        view.showToast("注册成功");

        PasswordFragment fragment = (PasswordFragment) view;
        // No account is saved and nothing is finished when the fragment is no longer attached.
        if (fragment.getActivity() == null) return;
        PreferenceManager.getDefaultSharedPreferences(fragment.getContext()).edit().putString("user_account", phone).commit();
        Objects.requireNonNull(fragment.getActivity()).finish();
    }
}
