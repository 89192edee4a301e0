/*
 * User profile as Gson maps it: a numeric ID and VIP flag plus name, account and icon strings,
 * each with a plain getter and setter. The JSON keys are userId, userName, userAccount, icon and
 * isVip.
 */
package com.selrorel.component_login.entity;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * 用户信息的实体类
 */

@Keep
public class UserInfoEntity {

    // 用户ID
    @SerializedName("userId")
    public int mUserId;

    // 用户名
    @SerializedName("userName")
    public String mUserName;

    // 用户账号
    @SerializedName("userAccount")
    public String mUserAccount;

    // 头像
    @SerializedName("icon")
    public String mIcon;

    // 是否是VIP
    @SerializedName("isVip")
    public int mIsVip;

    public String getIcon() {
        return mIcon;
    }

    /**
     * The VIP flag is kept as the int received, not as a boolean. Keys missing from the JSON leave
     * Java defaults, 0 for the ints and null for the strings.
     */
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
