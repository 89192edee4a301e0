/*
 * Keeps the verification page's Next button in step with the code input. An incomplete code
 * disables it and greys its text, and a complete code enables it with white text. The code passed
 * to onCodeComplete is not used, because VerifyCodeFragment reads it again when Next is tapped.
 */
package app.login.forgot;

import android.graphics.Color;

import com.selrorel.component_login.custom.VerifyCodeView;

import app.resources.ColorResources;

public class VerifyCodeListener implements VerifyCodeView.CodeListener {
    public final VerifyCodeFragment fragment;

    public VerifyCodeListener(VerifyCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCodeIncomplete() {
        VerifyCodeFragment.getNextButton(fragment).setEnabled(false);
        VerifyCodeFragment.getNextButton(fragment).setTextColor(fragment.getResources().getColor(ColorResources.black_text_color_3));
    }

    @Override
    public void onCodeComplete(String code) {
        VerifyCodeFragment.getNextButton(fragment).setEnabled(true);
        VerifyCodeFragment.getNextButton(fragment).setTextColor(Color.WHITE);
    }
}
