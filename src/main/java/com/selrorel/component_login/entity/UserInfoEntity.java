package com.selrorel.component_login.entity;

import androidx.annotation.Keep;

import e.m.b.a.c_2;

/**
 * 用户信息的实体类
 */

@Keep
public class UserInfoEntity {

    // 用户ID
    @c_2("userId")
    public int mUserId;

    // 用户名
    @c_2("userName")
    public String mUserName;

    // 用户账号
    @c_2("userAccount")
    public String mUserAccount;

    // 头像
    @c_2("icon")
    public String mIcon;

    // 是否是VIP
    @c_2("isVip")
    public int mIsVip;

    public String getIcon() {
        return mIcon;
    }

    public int getIsVip() {
        return mIsVip;
    }

    public String getUserAccount() {
        return mUserAccount;
    }

    public int getUserId() {
        return mUserId;
    }

    public String getUserName() {
        return mUserName;
    }

    public void setIcon(String icon) {
        mIcon = icon;
    }

    public void setIsVip(int isVip) {
        mIsVip = isVip;
    }

    public void setUserAccount(String userAccount) {
        mUserAccount = userAccount;
    }

    public void setUserId(int userId) {
        mUserId = userId;
    }

    public void setUserName(String userName) {
        mUserName = userName;
    }
}
