/*
 * Reacts to page changes in the reset flow's ViewPager. Only selecting page 1 does anything: it
 * resets the verification page, showing the target phone, emptying the code boxes, greying and
 * disabling resend, and starting a fresh countdown. The scroll callbacks are empty.
 */
package app.login.forgot;

import androidx.viewpager.widget.ViewPager;

import com.selrorel.component_login.forgot.ForgotPasswordActivity;

import app.resources.ColorResources;

public class ForgotPageChangeListener implements ViewPager.OnPageChangeListener {
    public final ForgotPasswordActivity activity;

    public ForgotPageChangeListener(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // page 1 is the verification code step
        if (position == 1) {
            VerifyCodeFragment fragment = ForgotPasswordActivity.getVerifyCodeFragment(activity);
            fragment.showSentPhone();
            fragment.verifyCodeInput.clearCode();
            // The text is blanked because the countdown's first tick arrives only one second after
            // it starts.
            fragment.resendButton.setText("");
            fragment.resendButton.setEnabled(false);
            fragment.resendButton.setTextColor(fragment.getResources().getColor(ColorResources.black_text_color_3));
            // startCountdown stops any countdown still running first, so revisiting this page does
            // not leave two timers driving the button.
            ForgotPasswordActivity.getVerifyCodeFragment(activity).startCountdown();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
