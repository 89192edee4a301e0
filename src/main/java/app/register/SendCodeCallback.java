/*
 * Chains the phone identity check into sending the SMS code: on success it calls sendSms with a
 * RegisterCallback for the same number, and on failure it shows the error under the phone field.
 */
package app.register;

import e.x.a.api.ResultListener;

/**
 * Description：手机号校验通过后发送验证码
 */
public class SendCodeCallback implements ResultListener {

    public final AccountPresenterImpl presenter;
    public final String phone;

    public SendCodeCallback(AccountPresenterImpl presenter, String phone) {
        this.presenter = presenter;
        this.phone = phone;
    }

    @Override
    public void onFailure(String errorMsg) {
        ((RegisterFragment) presenter.view).phoneLayout.setError(errorMsg);
    }

    @Override
    public void onSuccess(Object bean) {
        presenter.repository.sendSms(phone, new RegisterCallback(presenter, phone));
    }
}
