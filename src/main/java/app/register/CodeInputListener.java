/*
 * Toggles the code step's next button from VerifyCodeView events: a complete code enables it with
 * white text, an incomplete one disables it with the grey colour. The code argument is ignored;
 * the click handler reads the code from the input itself.
 */
package app.register;

import android.graphics.Color;

import com.selrorel.component_login.custom.VerifyCodeView;

import app.resources.ColorResources;

/**
 * Description：验证码输入完整时启用下一步按钮
 */
public class CodeInputListener implements VerifyCodeView.CodeListener {

	public final CodeFragment fragment;

	public CodeInputListener(CodeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCodeIncomplete() {
		CodeFragment.getNextButton(fragment).setEnabled(false);
		CodeFragment.getNextButton(fragment).setTextColor(fragment.getResources().getColor(ColorResources.black_text_color_3));
	}

	@Override
	public void onCodeComplete(String code) {
		CodeFragment.getNextButton(fragment).setEnabled(true);
		CodeFragment.getNextButton(fragment).setTextColor(Color.WHITE);
	}
}
