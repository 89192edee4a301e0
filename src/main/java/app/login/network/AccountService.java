package app.login.network;

import com.selrorel.component_login.entity.CheckIdentityIdEntity;
import com.selrorel.component_login.entity.LoginResultEntity;

import e.x.a.api.ApiResponse;
import e.x.a.api.ApiResult;

import l.b.n;
import l.b.s;

/**
 * Lookups and SMS calls send values as query parameters; login, changePassword and register send
 * form-encoded fields.
 */
public interface AccountService {
    /**
     * The same lookup answers both "is registered" and "does not exist" questions, depending on
     * the callback.
     */
    @l.b.f_2("checkIdentityId")
    g.a.e_2<ApiResponse<CheckIdentityIdEntity>> checkIdentityId(@s("identityId") String identityId);

    @l.b.f_2("verifySMS")
    g.a.e_2<ApiResult<Object>> verifySms(@s("phoneNumber") String phoneNumber, @s("smsCode") String smsCode);

    @l.b.f_2("sendSMS")
    g.a.e_2<ApiResult<Object>> sendSms(@s("phoneNumber") String phoneNumber);

    /**
     * Login and register return the same entity type.
     */
    @l.b.e_2
    @n("login")
    g.a.e_2<ApiResult<LoginResultEntity>> login(
            @l.b.c_2("identityId") String identityId,
            @l.b.c_2("password") String password);

    @l.b.e_2
    @n("changePassword")
    g.a.e_2<ApiResult<Object>> changePassword(
            @l.b.c_2("identityId") String identityId,
            @l.b.c_2("newPassword") String newPassword);

    @l.b.e_2
    @n("register")
    g.a.e_2<ApiResult<LoginResultEntity>> register(
            @l.b.c_2("identityId") String identityId,
            @l.b.c_2("password") String password);
}
