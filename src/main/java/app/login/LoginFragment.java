/*
 * Builds the login screen, validates the account and password fields, and starts a login through
 * the presenter's repository with a LoginCallback. The presenter is not created here; it arrives
 * through onResult, so the login click handler depends on onResult having run first. Default
 * SharedPreferences connect this screen to LoginCallback: the stored account prefills the field,
 * and the stored token decides in onDestroy whether a calling component gets a success or a cancel
 * result.
 */
package app.login;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selrorel.component_login.forgot.ForgotPasswordActivity;
import com.selrorel.component_login.register.RegisterActivity;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import app.resources.IdRes;
import app.resources.LayoutRes;
import app.ui.base.BaseLoadingFragment;
import app.ui.base.LoadingTarget;
import app.util.PropertyFactory;

import java.util.Objects;

/**
 * Description：登录界面
 */
public class LoginFragment extends BaseLoadingFragment implements LoginView {

    public TextInputLayout accountLayout;
    public TextInputLayout passwordLayout;

    public TextInputEditText accountInput;
    public TextInputEditText passwordInput;

    public String callId;

    /**
     * Set only by onResult; the login click handler casts it to LoginPresenterImpl.
     */
    public LoginPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(LayoutRes.frag_login, container, false);
        accountInput = view.findViewById(IdRes.login_account);
        passwordInput = view.findViewById(IdRes.login_password);
        accountLayout = view.findViewById(IdRes.login_account_layout);
        passwordLayout = view.findViewById(IdRes.login_pwd_layout);
        // Clears the account error once the text is exactly 11 characters long; returning false
        // leaves the key event for the field to handle as usual.
        accountInput.setOnKeyListener((v, keyCode, event) -> {
            if (accountInput.getText().length() == 11) {
                accountLayout.setError(null);
            }
            return false;
        });
        // Clears the password error as soon as the field holds any text.
        passwordInput.setOnKeyListener((v, keyCode, event) -> {
            if (passwordInput.getText().length() > 0) {
                passwordLayout.setError(null);
            }
            return false;
        });
        // The "callId" extra is only present when another component opened this screen. onDestroy()
        // reports a result back only when it is non-empty.
        callId = Objects.requireNonNull(getActivity()).getIntent().getStringExtra("callId");
        // Falls back to an empty string when no account has been saved, so the field starts blank.
        String account = PreferenceManager.getDefaultSharedPreferences(getContext()).getString("user_account", "");
        accountInput.setText(account);
        view.findViewById(IdRes.login_forget_pwd).setOnClickListener(v -> startActivity(new Intent(getContext(), ForgotPasswordActivity.class)));
        view.findViewById(IdRes.sign_in_account).setOnClickListener(v -> startActivity(new Intent(getContext(), RegisterActivity.class)));
        // The account is checked first; when it is empty only the account error is set, so a
        // missing password is reported on a later click.
        view.findViewById(IdRes.login_next_button).setOnClickListener(v -> {
            boolean valid = true;
            if (accountInput.getText().toString().isEmpty()) {
                valid = false;
                accountLayout.setError("请输入手机号");
            } else if (passwordInput.getText().toString().isEmpty()) {
                valid = false;
                passwordLayout.setError("请输入密码");
            } else {
                accountLayout.setError(null);
                passwordLayout.setError(null);
            }
            if (valid) {
                String enteredAccount = accountInput.getText().toString();
                String password = passwordInput.getText().toString();
                LoginPresenterImpl loginPresenter = (LoginPresenterImpl) presenter;
                Objects.requireNonNull(loginPresenter.view).showLoading();
                // The password is encoded before it is sent, and the same encoded value goes to
                // LoginCallback to be stored.
                String encodedPassword = PropertyFactory.encodePassword(password);
                loginPresenter.repository.login(enteredAccount, encodedPassword, new LoginCallback(loginPresenter, enteredAccount, encodedPassword));
            }
        });
        view.findViewById(IdRes.login_cancel_button).setOnClickListener(v -> getActivity().finish());
        return view;
    }

    // 账号输入框为空时，填入上次保存的账号
    @Override
    public void onResume() {
        super.onResume();
        if (accountInput.getText().toString().isEmpty()) {
            String account = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext()).getString("user_account", "");
            accountInput.setText(account);
        }
    }

    @Override
    public void onResult(LoadingTarget obj) {
        // The LoadingTarget must be a LoginPresenter; LoginPresenterImpl's constructor calls this
        // with itself.
        presenter = (LoginPresenter) obj;
    }

    // 由组件调用打开时，把登录结果（token 或取消）回传给调用方
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!TextUtils.isEmpty(callId)) {
            String storedToken = PreferenceManager.getDefaultSharedPreferences(getContext()).getString("user_token", "");
            // An empty stored token yields the login_cancel error; any other value is decrypted
            // with the same alias LoginCallback encrypted it with and returned under the key
            // token.
            CCResult result = TextUtils.isEmpty(storedToken) ? CCResult.error("login_cancel")
                    : CCResult.success("token", PropertyFactory.decrypt(storedToken, "token_key_alias", getContext().getApplicationContext()));
            CC.sendCCResult(callId, result);
        }
    }

    @Override
    public void showToast(String msg) {
        // Empty or null messages are dropped, so callbacks can pass error text through without
        // checking it first.
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
        }
    }

}
