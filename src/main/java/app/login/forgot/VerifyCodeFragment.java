/*
 * Second page of the reset flow: it shows where the code went, takes a six-box code, and verifies
 * it or asks for a resend. A 60-second countdown controls the resend button. The account is always
 * read from ForgotPasswordActivity, and the presenter arrives through onResult. The countdown
 * Disposable is the shared state: startCountdown replaces it, while stopCountdown and onDestroy
 * release it. VerifyCodeListener enables Next when the code is complete and disables it otherwise.
 */
package app.login.forgot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.selrorel.component_login.custom.VerifyCodeView;
import com.selrorel.component_login.forgot.ForgotPasswordActivity;

import app.ui.base.BaseLoadingFragment;
import app.ui.base.LoadingTarget;
import app.resources.ColorResources;
import app.resources.IdRes;
import app.resources.LayoutRes;
import app.util.PropertyFactory;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class VerifyCodeFragment extends BaseLoadingFragment implements VerifyCodeViewContract {

    public VerifyCodePresenter presenter;
    public TextView phoneText;
    public VerifyCodeView verifyCodeInput;
    public TextView resendButton;
    public MaterialButton nextButton;
    /**
     * Subscription of the latest countdown; null until the first startCountdown and still set
     * after disposal.
     */
    public io.reactivex.disposables.Disposable countdownDisposable;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes.frag_forgot_password_b,
                container,
                false);
        phoneText = view.findViewById(IdRes.frag_forgot_password_phone);
        verifyCodeInput = view.findViewById(IdRes.frag_forgot_password_verify_code);
        resendButton = view.findViewById(IdRes.frag_forgot_password_get_verification_code);
        nextButton = view.findViewById(IdRes.frag_forgot_password_next);
        // Sends the account with whatever code the input holds now. VerifyCodeCallback hides
        // loading and, on success, moves on.
        nextButton.setOnClickListener(v -> {
            String account = ((ForgotPasswordActivity) Objects.requireNonNull(getActivity())).getAccount();
            String verifyCode = verifyCodeInput.getVerifyCode();
            Objects.requireNonNull(presenter.view).showLoading();
            presenter.repository.verifySms(account, verifyCode, new VerifyCodeCallback(presenter));
        });
        resendButton.setOnClickListener(
                v -> {
                    // The button is disabled before the request so repeated taps cannot send
                    // again. On success ResendCodeCallback restarts the countdown, which
                    // re-enables it at zero.
                    resendButton.setEnabled(false);
                    resendButton.setTextColor(getResources().getColor(ColorResources.black_text_color_3));
                    String account = ((ForgotPasswordActivity) Objects.requireNonNull(getActivity())).getAccount();
                    Objects.requireNonNull(presenter.view).showLoading();
                    presenter.repository.sendSms(account, new ResendCodeCallback(presenter));
                }
        );

        // Builds six input boxes. The three sizes are converted from dp, dp and sp into pixels for
        // this screen's density.
        verifyCodeInput.createInputs(6,
                PropertyFactory.dpToPx(Objects.requireNonNull(getContext()), 24.0F),
                PropertyFactory.dpToPx(getContext(), 16.0F),
                PropertyFactory.spToPx(getContext(), 14.0F));
        // The listener switches the Next button between enabled and greyed as the code fills or
        // empties.
        verifyCodeInput.setListener(new VerifyCodeListener(this));
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing here stops ticks from touching resendButton after the fragment is destroyed.
        stopCountdown();
    }

    public void startCountdown() {
        // Disposes any earlier timer first, so only one countdown writes to the button.
        stopCountdown();
        // counts down from 60 to 0, one step per second
        countdownDisposable = io.reactivex.Observable.interval(1L, 1L,
                TimeUnit.SECONDS, io.reactivex.schedulers.Schedulers.computation())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(time -> 60L - time)
                .take(61L)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(time -> {
                    // interval emits 0, 1, 2… one second apart, starting after one second, and map
                    // turns them into 60, 59, 58…. take(61) ends after the value 0, which arrives
                    // about 61 seconds after start and is the only point where the button is
                    // re-enabled. Ticks are delivered on the main thread, so the views can be
                    // touched here.
                    if (time == 0L) {
                        resendButton.setText("重新发送");
                        resendButton.setTextColor(getResources().getColor(ColorResources.black_text_color_1));
                        resendButton.setEnabled(true);
                    } else {
                        // Each non-zero value shows the seconds left; for example, the 15th tick
                        // (interval value 14) shows 46s.
                        resendButton.setText("重新发送 (" + time + "s)");
                    }
                });
    }

    @Override
    public void onResult(LoadingTarget object) {
        // The target passed in must be a VerifyCodePresenter, or the cast throws.
        presenter = (VerifyCodePresenter) object;
    }

    public void showSentPhone() {
        // Prefixes the label to the account stored in the activity; the fragment must be attached
        // or requireNonNull throws.
        StringBuilder sb = new StringBuilder("已发送至：");
        sb.append(((ForgotPasswordActivity) Objects.requireNonNull(getActivity())).getAccount());
        phoneText.setText(sb.toString());
    }

    public void stopCountdown() {
        // The null check covers the time before any countdown starts; in RxJava, disposing an
        // already disposed Disposable has no effect.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
    }

    /**
     * Static accessor that VerifyCodeListener uses to reach the Next button.
     */
    public static MaterialButton getNextButton(VerifyCodeFragment verifyCodeFragment) {
        return verifyCodeFragment.nextButton;
    }
}
