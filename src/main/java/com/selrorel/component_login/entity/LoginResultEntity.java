package com.selrorel.component_login.entity;

import androidx.annotation.Keep;

import e.m.b.a.c_2;

/**
 * 登录的返回实体类
 */

@Keep
public class LoginResultEntity {

    // Token
    @c_2("token")
    public String mToken;

    // 过期时间
    @c_2("expire_on")
    public String mExpire;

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
