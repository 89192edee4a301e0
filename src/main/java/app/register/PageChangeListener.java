/*
 * Resets and prepares the verification-code step whenever the registration pager lands on page 1.
 */
package app.register;

import androidx.viewpager.widget.ViewPager;

import com.selrorel.component_login.register.RegisterActivity;

import app.resources.ColorResources;

/**
 * Description：切换到验证码页时刷新提示并开始倒计时
 */
public class PageChangeListener implements ViewPager.OnPageChangeListener {

    public final RegisterActivity activity;

    public PageChangeListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Only page 1, the code step, is handled; selecting it shows the stored phone number,
        // clears any earlier code, blanks and disables the resend button in grey, and starts the
        // countdown that enables it again at zero.
        if (position == 1) {
        	CodeFragment fragment = RegisterActivity.getStepTwoFragment(activity);
        	String phoneNumber = RegisterActivity.peekPhoneNumber(activity);
            fragment.phoneText.setText("验证码已发送至：" + phoneNumber);
            fragment.codeInput.clearCode();
            fragment.resendButton.setText("");
            fragment.resendButton.setEnabled(false);
            fragment.resendButton.setTextColor(fragment.getResources().getColor(ColorResources.black_text_color_3));
            RegisterActivity.getStepTwoFragment(activity).startCountdown();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
