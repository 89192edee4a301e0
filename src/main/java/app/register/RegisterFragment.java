/*
 * Runs the first registration step: the user enters a phone number and agrees to the usage and
 * privacy policies, which open in WebViewActivity. The next button is enabled by
 * RegisterInputWatcher and the checkbox listener, and on click the input is checked again before
 * checkIdentity is called with a SendCodeCallback, which in turn sends the SMS code. The static
 * getters give those helper classes access to the checkbox, phone input and next button.
 */
package app.register;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mitatro.baselib.base.WebViewActivity;

import app.resources.IdRes;
import app.resources.LayoutRes;
import app.ui.base.BaseLoadingFragment;
import app.ui.base.LoadingTarget;

/**
 * Description：注册界面
 */
public class RegisterFragment extends BaseLoadingFragment implements AccountView {

    public TextInputLayout phoneLayout;
    public TextInputEditText phoneInput;
    public CheckBox agreeCheckBox;
    public Button nextButton;

    public AccountPresenterImpl presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(LayoutRes.frag_registered_a, container, false);
        phoneLayout = view.findViewById(IdRes.frag_register_account_input_layout);
        phoneInput = view.findViewById(IdRes.frag_register_account_input);
        agreeCheckBox = view.findViewById(IdRes.frag_register_agree_policy);
        nextButton = view.findViewById(IdRes.frag_register_next);
        view.findViewById(IdRes.frag_register_usage_policy).setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            // WebViewActivity reads the page address and title from these two extras.
            intent.putExtra("extra_web_url", "https://docs.example/legal/用户注册协议.html");
            intent.putExtra("extra_title", "用户协议");
            startActivity(intent);
        });
        view.findViewById(IdRes.frag_register_privacy_policy).setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("extra_web_url", "https://docs.example/legal/隐私政策.html");
            intent.putExtra("extra_title", "隐私政策");
            startActivity(intent);
        });
        nextButton.setOnClickListener(v -> {
            boolean valid = true;
            // A missing agreement only shows a toast and clears valid; the phone check below still
            // runs, so both problems are reported on one click.
            if (!agreeCheckBox.isChecked() && !TextUtils.isEmpty("尚未同意使用条款与隐私政策")) {
                Toast.makeText(getActivity(), "尚未同意使用条款与隐私政策", Toast.LENGTH_LONG).show();
                valid = false;
            }
            // Fewer than 11 characters is rejected; longer input passes this check.
            if (phoneInput.getText().length() < 11) {
                valid = false;
                phoneLayout.setError("请输入完整的手机号");
            } else {
                phoneLayout.setError(null);
            }
            if (valid) {
                String phoneNumber = phoneInput.getText().toString();
                // The number is handed to SendCodeCallback so the follow-up SMS request and
                // RegisterCallback use the same value.
                presenter.repository.checkIdentity(phoneNumber, new SendCodeCallback(presenter, phoneNumber));
            }
        });
        // Checking the box enables the button only when a phone number is present; unchecking
        // leaves the button as it is, and only RegisterInputWatcher disables it, on the next text
        // change.
        agreeCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked && !TextUtils.isEmpty(phoneInput.getText().toString())) {
                nextButton.setEnabled(true);
                nextButton.setTextColor(Color.WHITE);
            }
        });
        phoneInput.addTextChangedListener(new RegisterInputWatcher(this));
        return view;
    }

    @Override
    public void onResult(LoadingTarget presenter) {
        this.presenter = (AccountPresenterImpl) presenter;
    }

    public static CheckBox getAgreeCheckBox(RegisterFragment fragment) {
        return fragment.agreeCheckBox;
    }

    public static TextInputEditText getPhoneInput(RegisterFragment fragment) {
        return fragment.phoneInput;
    }

    public static Button getNextButton(RegisterFragment fragment) {
        return fragment.nextButton;
    }
}
