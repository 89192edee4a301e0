/*
 * Last page of the reset flow. It reads the new password twice and checks that both fields are
 * filled and equal. It then sends the account held by ForgotPasswordActivity and the encoded
 * password to changePassword, and ChangePasswordCallback handles the reply. The presenter reaches
 * this fragment through onResult, which the presenter's constructor calls.
 */
package app.login.forgot;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.material.button.MaterialButton;
import com.selrorel.component_login.forgot.ForgotPasswordActivity;

import app.ui.base.BaseLoadingFragment;
import app.ui.base.LoadingTarget;
import app.resources.IdRes;
import app.resources.LayoutRes;
import app.util.PropertyFactory;

import java.util.Objects;

public class NewPasswordFragment extends BaseLoadingFragment implements NewPasswordViewContract {
    public NewPasswordPresenter presenter;
    public EditText newPasswordInput;
    public EditText confirmPasswordInput;
    public MaterialButton resetButton;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes.frag_forgot_password_c,
                container,
                false);
        newPasswordInput = view.findViewById(IdRes.act_forgot_password_new);
        confirmPasswordInput = view.findViewById(IdRes.act_forgot_password_confirm);
        resetButton = view.findViewById(IdRes.act_act_forgot_password_reset);
        resetButton.setOnClickListener(
                v -> {
                    boolean isValid = true;
                    // TextUtils.isEmpty treats null and zero-length text alike. Either empty field
                    // stops the request with one toast, before the equality check runs.
                    if (TextUtils.isEmpty(newPasswordInput.getText())
                            || TextUtils.isEmpty(confirmPasswordInput.getText())) {
                        showToast("请输入密码");
                        isValid = false;
                    } else if (!newPasswordInput.getText().toString()
                            .equals(confirmPasswordInput.getText().toString())) {
                        showToast("密码不一致，请重新输入");
                        isValid = false;
                    }

                    if (isValid) {
                        String account = ((ForgotPasswordActivity) getActivity()).getAccount();
                        // Both fields are known equal at this point; the confirmation field is the
                        // one read.
                        String password = confirmPasswordInput.getText().toString();
                        // Both outcomes of ChangePasswordCallback hide this loading again.
                        Objects.requireNonNull(presenter.view).showLoading();
                        // The password goes through PropertyFactory.encodePassword before sending.
                        // The raw account goes to ChangePasswordCallback, which saves it on
                        // success.
                        presenter.repository.changePassword(account,
                                PropertyFactory.encodePassword(password),
                                new ChangePasswordCallback(presenter, account));
                    }
                }
        );
        return view;
    }

    @Override
    public void onResult(LoadingTarget object) {
        // The target passed in must be a NewPasswordPresenter, or the cast throws.
        presenter = (NewPasswordPresenter) object;
    }
}
