/*
 * Runs the verification-code step of registration: a six-box code input, a resend button and a
 * next button. Both buttons read the phone number from RegisterActivity and call the presenter's
 * repository, handing the result to VerifyCodeCallback or ResendCodeCallback. CodeInputListener
 * enables the next button only while the code is complete. A 60-second countdown, started by
 * PageChangeListener when the page is selected and again after each successful resend, keeps the
 * resend button disabled until it reaches zero; its subscription is held in disposable and
 * disposed on destroy or restart.
 */
package app.register;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.selrorel.component_login.custom.VerifyCodeView;
import com.selrorel.component_login.register.RegisterActivity;

import app.resources.ColorResources;
import app.resources.IdRes;
import app.resources.LayoutRes;
import app.ui.base.BaseLoadingFragment;
import app.ui.base.LoadingTarget;
import app.util.PropertyFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Description：注册验证码界面
 */
public class CodeFragment extends BaseLoadingFragment implements CodeView {

    public TextView phoneText;
    public VerifyCodeView codeInput;
    public TextView resendButton;
    public Button nextButton;

    /**
     * Set by onResult; both click handlers dereference it.
     */
    public CodePresenterImpl presenter;

    public Disposable disposable;

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, Bundle savedInstanceState) {
        final android.view.View view = inflater.inflate(LayoutRes.frag_registered_b, container, false);
        phoneText = view.findViewById(IdRes.frag_register_phone);
        codeInput = view.findViewById(IdRes.frag_register_verify_code);
        resendButton = view.findViewById(IdRes.frag_register_get_verification_code);
        nextButton = view.findViewById(IdRes.frag_register_next);
        nextButton.setOnClickListener((v) -> {
                String phone = ((RegisterActivity) Objects.requireNonNull(getActivity())).getPhoneNumber();
                String code = codeInput.getVerifyCode();
                Objects.requireNonNull(presenter.view).showLoading();
                presenter.repository.verifySms(phone, code, new VerifyCodeCallback(presenter));
        });
        resendButton.setOnClickListener(v -> {
            // Disabled before the request goes out; it is enabled again only when a countdown
            // reaches zero.
            resendButton.setEnabled(false);
            resendButton.setTextColor(getResources().getColor(ColorResources.black_text_color_3));
            String phone = ((RegisterActivity) Objects.requireNonNull(getActivity())).getPhoneNumber();
            Objects.requireNonNull(presenter.view).showLoading();
            presenter.repository.sendSms(phone, new ResendCodeCallback(presenter));
        });
        // Creates six code boxes; the sizes are given in dp and sp and converted to pixels for
        // this context.
        codeInput.createInputs(6, PropertyFactory.dpToPx(Objects.requireNonNull(getContext()), 28.0F), PropertyFactory.dpToPx(getContext(), 16.0F), PropertyFactory.spToPx(getContext(), 12.0F));
        codeInput.setListener(new CodeInputListener(this));
        return view;
    }

    @Override
    public void onResult(LoadingTarget presenter) {
        this.presenter = (CodePresenterImpl) presenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public static Button getNextButton(CodeFragment fragment) {
        return fragment.nextButton;
    }

    // 每秒刷新重发按钮上的剩余秒数，倒数到 0 时恢复可点击
    public void startCountdown() {
        // Disposing the previous subscription first keeps a single countdown running, so a resend
        // restarts from 60 instead of two timers writing to the button.
        if (disposable != null) {
            disposable.dispose();
        }
        // interval emits 0, 1, 2, … once a second after a one-second delay; map turns these into
        // 60, 59, 58, …, and take(61) completes after the 0, about 61 seconds after the start.
        disposable = Observable.interval(1L, 1L, TimeUnit.SECONDS, Schedulers.computation())
               .subscribeOn(Schedulers.io())
               .map(aLong -> 60L - aLong)
               .take(61L)
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(aLong -> {
                   if (aLong == 0L) {
                       resendButton.setText("重新发送");
                       resendButton.setTextColor(getResources().getColor(ColorResources.black_text_color_1));
                       resendButton.setEnabled(true);
                   } else {
                       resendButton.setText("重新发送 (" + aLong + "s)");
                   }
               });
    }
}
