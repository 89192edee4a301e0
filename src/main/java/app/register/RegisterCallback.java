package app.register;

import com.selrorel.component_login.register.RegisterActivity;

import e.x.a.api.ResultListener;

import java.util.Objects;

/**
 * Description：验证码发送成功后记下手机号并进入验证码页
 */
public class RegisterCallback implements ResultListener {

    public final AccountPresenterImpl presenter;
    public final String phone;

    public RegisterCallback(AccountPresenterImpl presenter, String phone) {
        this.presenter = presenter;
        this.phone = phone;
    }

    @Override
    public void onFailure(String errorMsg) {
        Objects.requireNonNull(presenter.view).showToast(errorMsg);
    }

    @Override
    public void onSuccess(Object bean) {
        // The phone number the code was sent to is stored on the activity for the
        // later steps. Page 1 is the code step.
        RegisterFragment fragment = (RegisterFragment) Objects.requireNonNull(presenter.view);
        if (fragment.getActivity() == null) return;
        ((RegisterActivity) Objects.requireNonNull(fragment.getActivity())).setPhoneNumber(phone);
        ((RegisterActivity) Objects.requireNonNull(fragment.getActivity())).setCurrentPage(1);
    }
}
