/*
 * Handles the code check: failure hides loading and shows the error, success hides loading and
 * moves the registration pager to page 2, the password step.
 */
package app.register;

import com.selrorel.component_login.register.RegisterActivity;

import e.x.a.api.ResultListener;

import java.util.Objects;

/**
 * Description：验证码校验通过后进入设置密码页
 */
public class VerifyCodeCallback implements ResultListener {

    public final CodePresenterImpl presenter;

    public VerifyCodeCallback(CodePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String errorMsg) {
        presenter.view.hideLoading();
        presenter.view.showToast(errorMsg);
    }

    @Override
    public void onSuccess(Object bean) {
        presenter.view.hideLoading();
        // If the fragment is detached by the time the reply arrives, the page change is skipped.
        if (((CodeFragment) presenter.view).getActivity() == null) return;
        ((RegisterActivity) Objects.requireNonNull(((CodeFragment) presenter.view).getActivity())).setCurrentPage(2);
    }
}
