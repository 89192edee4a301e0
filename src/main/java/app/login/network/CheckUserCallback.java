/*
 * Reverse of CheckIdentityCallback, for the reset flow. An existing account succeeds with "用户存在"
 * (user exists), and a missing one fails with "该手机号未注册" (number not registered). API errors
 * forward their message. The repository argument is not kept.
 */
package app.login.network;

import com.selrorel.component_login.entity.CheckIdentityIdEntity;

import e.x.a.api.ApiCallback;
import e.x.a.api.ErrorResponse;
import e.x.a.api.ResultListener;

public class CheckUserCallback extends ApiCallback<CheckIdentityIdEntity> {
    public final ResultListener<String> callback;

    public CheckUserCallback(AccountRepository repository, ResultListener<String> callback) {
        this.callback = callback;
    }

    @Override
    public void onApiError(ErrorResponse errorResponse) {
        callback.onFailure(errorResponse.message);
    }

    @Override
    public void onSuccess(CheckIdentityIdEntity result) {
        if (result.isExist()) {
            callback.onSuccess("用户存在");
        } else {
            callback.onFailure("该手机号未注册");
        }
    }
}
