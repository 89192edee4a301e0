/*
 * Handles a resend-code request from the code step: both outcomes hide loading and show a toast,
 * and success also restarts the countdown.
 */
package app.register;

import e.x.a.api.ResultListener;

/**
 * Description：重新发送验证码回调
 */
public class ResendCodeCallback implements ResultListener {

    public final CodePresenterImpl presenter;

    public ResendCodeCallback(CodePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String errorMsg) {
        presenter.view.hideLoading();
        presenter.view.showToast(errorMsg);
    }

    @Override
    public void onSuccess(Object bean) {
        final CodeView view = presenter.view;
        // On success the bean must be a String; it becomes the toast text.
        final String message = (String) bean;
        view.hideLoading();
        view.showToast(message);
        ((CodeFragment)view).startCountdown();
    }
}
