package app.register;

import com.selrorel.component_login.register.RegisterActivity;

import e.x.a.api.ResultListener;

import java.util.Objects;

/**
 * Description：验证码发送成功后记下手机号并进入验证码页
 */
public class RegisterCallback implements ResultListener {

    public final AccountPresenterImpl presenter;

    public RegisterCallback(AccountPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String errorMsg) {
        Objects.requireNonNull(presenter.view).showToast(errorMsg);
    }

    @Override
    public void onSuccess(Object bean) {
        // The phone number is read again from the input field and stored on the activity for the
        // later steps. Page 1 is the code step.
        RegisterFragment fragment = (RegisterFragment) Objects.requireNonNull(presenter.view);
        ((RegisterActivity) Objects.requireNonNull(fragment.getActivity())).setPhoneNumber(fragment.phoneInput.getText().toString());
        ((RegisterActivity) Objects.requireNonNull(fragment.getActivity())).setCurrentPage(1);
    }
}
