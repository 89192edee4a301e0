/*
 * Retrofit declaration of the account endpoints, each returning an RxJava Observable. Paths are
 * resolved against the base URL of ApiClient's Retrofit instance. The checks and SMS calls are
 * GETs with query parameters, while login, changePassword and register are form-encoded POSTs
 * whose field names come from @Field.
 */
package app.login.network;

import com.selrorel.component_login.entity.CheckIdentityIdEntity;
import com.selrorel.component_login.entity.LoginResultEntity;

import e.x.a.api.ApiResponse;
import e.x.a.api.ApiResult;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AccountService {
    /**
     * Returns ApiResponse rather than ApiResult; its subscribers are the ApiCallback subclasses
     * CheckIdentityCallback and CheckUserCallback.
     */
    @retrofit2.http.GET("checkIdentityId")
    io.reactivex.Observable<ApiResponse<CheckIdentityIdEntity>> checkIdentityId(@Query("identityId") String identityId);

    /**
     * The SMS endpoints name the phone number phoneNumber, where the form endpoints call the same
     * value identityId.
     */
    @retrofit2.http.GET("verifySMS")
    io.reactivex.Observable<ApiResult<Object>> verifySms(@Query("phoneNumber") String phoneNumber, @Query("smsCode") String smsCode);

    @retrofit2.http.GET("sendSMS")
    io.reactivex.Observable<ApiResult<Object>> sendSms(@Query("phoneNumber") String phoneNumber);

    @retrofit2.http.FormUrlEncoded
    @POST("login")
    io.reactivex.Observable<ApiResult<LoginResultEntity>> login(
            @retrofit2.http.Field("identityId") String identityId,
            @retrofit2.http.Field("password") String password);

    /**
     * The new password goes in the newPassword field, already encoded by the caller.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("changePassword")
    io.reactivex.Observable<ApiResult<Object>> changePassword(
            @retrofit2.http.Field("identityId") String identityId,
            @retrofit2.http.Field("newPassword") String newPassword);

    @retrofit2.http.FormUrlEncoded
    @POST("register")
    io.reactivex.Observable<ApiResult<LoginResultEntity>> register(
            @retrofit2.http.Field("identityId") String identityId,
            @retrofit2.http.Field("password") String password);
}
