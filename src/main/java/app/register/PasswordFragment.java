/*
 * Runs the final registration step: the user types a password twice, and when the two match, the
 * encoded password and the phone number from RegisterActivity are sent to the repository's
 * register call, with SetPasswordCallback handling the result. The presenter arrives through
 * onResult and must be a PasswordPresenterImpl.
 */
package app.register;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.material.textfield.TextInputEditText;
import com.selrorel.component_login.register.RegisterActivity;

import app.resources.IdRes;
import app.resources.LayoutRes;
import app.ui.base.BaseLoadingFragment;
import app.ui.base.LoadingTarget;
import app.util.PropertyFactory;

import java.util.Objects;

/**
 * Description：注册设置密码界面
 */
public class PasswordFragment extends BaseLoadingFragment implements PasswordView {

	public TextInputEditText passwordInput;
	public TextInputEditText confirmInput;
	public android.widget.Button submitButton;

	public PasswordPresenterImpl presenter;

	@Override
	public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, Bundle savedInstanceState) {
		final android.view.View root = inflater.inflate(LayoutRes.frag_registered_c, container, false);
		passwordInput = root.findViewById(IdRes.frag_register_password);
		confirmInput = root.findViewById(IdRes.frag_register_password_confirm);
		submitButton = root.findViewById(IdRes.frag_register_button);
		submitButton.setOnClickListener(v -> {
			boolean valid = false;
			// Only both fields empty counts as missing; if just one is filled, the equality check
			// below reports a mismatch instead.
			if (TextUtils.isEmpty(passwordInput.getText()) && TextUtils.isEmpty(confirmInput.getText())) {
				showToast("请输入密码");
			} else if (!passwordInput.getText().toString().equals(confirmInput.getText().toString())) {
				showToast("密码不一致，请重新输入");
			} else {
				valid = true;
			}
			if (valid) {
				String phone = ((RegisterActivity) Objects.requireNonNull(getActivity())).getPhoneNumber();
				String password = passwordInput.getText().toString();
				// Loading is shown before the request; SetPasswordCallback hides it on both
				// outcomes.
				presenter.view.showLoading();
				// The repository receives the encoded password, not the typed text.
				String encodedPassword = PropertyFactory.encodePassword(password);
				presenter.repository.register(phone, encodedPassword, new SetPasswordCallback(presenter, phone));
			}
		});
		return root;
	}

	@Override
	public void onResult(LoadingTarget obj) {
		this.presenter = (PasswordPresenterImpl) obj;
	}
}
