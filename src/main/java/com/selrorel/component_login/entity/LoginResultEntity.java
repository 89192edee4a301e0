/*
 * Login response holding a token and its expiry, which Gson reads from the token and expire_on
 * keys.
 */
package com.selrorel.component_login.entity;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * 登录的返回实体类
 */

@Keep
public class LoginResultEntity {

    // Token
    @SerializedName("token")
    public String mToken;

    // 过期时间
    @SerializedName("expire_on")
    public String mExpire;

    /**
     * The expiry is the raw string from the response; nothing here parses it as a time.
     */
    public String getExpire() {
        return mExpire;
    }

    public String getToken() {
        return mToken;
    }

    public void setExpire(String expire) {
        mExpire = expire;
    }

    public void setToken(String token) {
        mToken = token;
    }
}
