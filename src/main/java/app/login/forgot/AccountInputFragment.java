/*
 * First page of the password-reset flow. Tapping Next checks the length of the typed phone number,
 * then starts the existence check through the presenter's repository, with AccountCheckCallback
 * taking the reply. The presenter is not created here: it arrives through onResult, which the
 * presenter's constructor calls, so it must be constructed before Next is tapped.
 */
package app.login.forgot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.base.BaseLoadingFragment;
import app.ui.base.LoadingTarget;
import app.resources.IdRes;
import app.resources.LayoutRes;

public class AccountInputFragment extends BaseLoadingFragment implements AccountInputViewContract {
    public AccountInputPresenter presenter;
    public TextInputLayout accountInputLayout;
    public TextInputEditText accountInput;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes.frag_forgot_password_a,
                container,
                false);
        accountInputLayout = view.findViewById(IdRes.frag_forgot_password_account_input_layout);
        accountInput = view.findViewById(IdRes.frag_forgot_password_account_input);
        MaterialButton nextButton = view.findViewById(IdRes.frag_forgot_password_next);
        nextButton.setOnClickListener(v -> {
            boolean isValid = true;
            // Any text shorter than 11 characters is rejected with an inline error, and the
            // request is not sent.
            if (accountInput.getText().length() < 11) {
                accountInputLayout.setError("请输入完整的手机号");
                isValid = false;
            } else {
                // Passing null removes an error left over from an earlier failed attempt.
                accountInputLayout.setError(null);
            }

            if (isValid) {
                String account = accountInput.getText().toString();
                presenter.repository.checkUserExists(account, new AccountCheckCallback(presenter));
            }
        });

        // Clears the error once the field holds exactly 11 characters. Returning false leaves the
        // key event for normal handling, so typing still works.
        accountInput.setOnKeyListener((v, keyCode, event) -> {
                    if (accountInput.getText().length() == 11) {
                        accountInputLayout.setError(null);
                    }

                    return false;
                }
        );
        return view;
    }

    @Override
    public void onResult(LoadingTarget object) {
        // The target passed in must be an AccountInputPresenter, or the cast throws
        // ClassCastException.
        presenter = (AccountInputPresenter) object;
    }
}
