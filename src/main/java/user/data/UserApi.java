/*
 * Retrofit declarations for the user centre endpoints, with relative paths resolved against
 * ApiClient's base URL. Each returns an RxJava Observable of ApiResult, so callers pick the
 * schedulers and subscribe. Reading uses query parameters, renaming uses a form-encoded POST, and
 * the avatar goes as multipart.
 */
package user.data;

import e.x.a.api.ApiResult;
import com.mitatro.component_user_center.entity.UserInfoEntity;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

//
// 用户中心接口。
//
public interface UserApi {

    @GET("getUserInfo")
    Observable<ApiResult<UserInfoEntity>> getUserInfo(
            @Query("identityId") String identityId,
            @Query("token") String token
    );

    @POST("updateUserInfo")
    @FormUrlEncoded
    Observable<ApiResult<Object>> updateUserInfo(
            @Field("identityId") String identityId,
            @Field("token") String token,
            @Field("username") String username
    );

    /**
     * The unnamed MultipartBody.Part carries its own form name, profilePicture, which the
     * presenter sets when building it.
     */
    @POST("uploadProfilePicture")
    @Multipart
    Observable<ApiResult<Object>> uploadProfilePicture(
            @Part("identityId") RequestBody identityIdRequestBody,
            @Part("token") RequestBody tokenRequestBody,
            @Part MultipartBody.Part part
    );
}
