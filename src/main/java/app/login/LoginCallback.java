/*
 * Receives the result of a login request started by LoginFragment and acts on the presenter's
 * view. On failure it hides the loading indicator and shows the error text. On success it hides
 * loading, encrypts the password and the returned token under separate key aliases, stores both
 * with the account in the default SharedPreferences, and finishes the hosting activity.
 */
package app.login;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.selrorel.component_login.entity.LoginResultEntity;

import e.x.a.api.ResultListener;
import app.util.PropertyFactory;

import java.util.Objects;

/**
 * Description：登录回调
 */
public class LoginCallback implements ResultListener {

    /**
     * Gives access to the view; onSuccess casts that view to LoginFragment, so it must be one.
     */
    public final LoginPresenterImpl presenter;
    public final String account;
    public final String password;

    public LoginCallback(final LoginPresenterImpl presenter, final String account, final String password) {
        this.presenter = presenter;
        this.account = account;
        this.password = password;
    }

    @Override
    public void onFailure(String errorMsg) {
        final LoginView view = presenter.view;
        view.hideLoading();
        view.showToast(errorMsg);
    }

    @Override
    public void onSuccess(Object bean) {
        // The bean must be a LoginResultEntity; any other type makes this cast throw
        // ClassCastException.
        LoginResultEntity entity = (LoginResultEntity) bean;
        final LoginView view = presenter.view;
        view.hideLoading();

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(((LoginFragment) view).getContext());
        // The password field holds the value LoginFragment passed in, which is already the encoded
        // form of the typed text.
        String encryptedPassword = PropertyFactory.encrypt(password, "pwd_key_alias", ((LoginFragment) view).getActivity().getApplicationContext());
        String token = PropertyFactory.encrypt(entity.getToken(), "token_key_alias", ((LoginFragment) view).getActivity().getApplicationContext());
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("user_account", account);
        editor.putString("user_token", token);
        editor.putString("user_password", encryptedPassword);
        // The write happens before finish(), so onDestroy() during teardown can already see the new
        // "user_token".
        editor.apply();
        Objects.requireNonNull(((LoginFragment) view).getActivity()).finish();
    }
}
