/*
 * Turns an identity lookup into a free-or-taken answer. An existing identity becomes a failure
 * with "该手机号已被注册" (number already registered), and a free one becomes a success with an empty
 * string. API errors pass their message through. The repository argument is not kept.
 */
package app.login.network;

import com.selrorel.component_login.entity.CheckIdentityIdEntity;

import e.x.a.api.ApiCallback;
import e.x.a.api.ErrorResponse;
import e.x.a.api.ResultListener;

public class CheckIdentityCallback extends ApiCallback<CheckIdentityIdEntity> {
    public final ResultListener<String> callback;

    public CheckIdentityCallback(AccountRepository repository, ResultListener<String> callback) {
        this.callback = callback;
    }

    @Override
    public void onApiError(ErrorResponse errorResponse) {
        callback.onFailure(errorResponse.message);
    }

    @Override
    public void onSuccess(CheckIdentityIdEntity result) {
        if (result.isExist()) {
            callback.onFailure("该手机号已被注册");
        } else {
            callback.onSuccess("");
        }
    }
}
