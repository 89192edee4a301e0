/*
 * Keeps the first registration step's next button in line with its inputs after each text change.
 */
package app.register;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import app.resources.ColorResources;

/**
 * Description：勾选协议且已输入手机号时启用下一步按钮
 */
public class RegisterInputWatcher implements TextWatcher {

    public final RegisterFragment fragment;

    public RegisterInputWatcher(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Enabled with white text when the policy box is checked and the phone field is non-empty,
     * otherwise disabled with the grey colour; length is not checked here, so an enabled button
     * can still be rejected by the 11-character check on click.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (RegisterFragment.getAgreeCheckBox(fragment).isChecked() && !TextUtils.isEmpty(RegisterFragment.getPhoneInput(fragment).getText().toString())) {
            RegisterFragment.getNextButton(fragment).setEnabled(true);
            RegisterFragment.getNextButton(fragment).setTextColor(Color.WHITE);
        } else {
            RegisterFragment.getNextButton(fragment).setEnabled(false);
            RegisterFragment.getNextButton(fragment).setTextColor(fragment.getResources().getColor(ColorResources.black_text_color_3));
        }
    }
}
