/*
 * Login request body pairing a phone number with a password; Gson serializes them under the keys
 * phoneNumber and passWord.
 */
package com.selrorel.component_login.entity;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * 登录请求实体类
 */

@Keep
public class LoginRequestEntity {

    @SerializedName("phoneNumber")
    public String mPhoneNumber;

    @SerializedName("passWord")
    public String mPassWord;

    /**
     * Without arguments both fields stay null; the two-argument constructor takes the phone number
     * first, then the password.
     */
    public LoginRequestEntity() {
    }

    public LoginRequestEntity(String phoneNumber, String passWord) {
        mPhoneNumber = phoneNumber;
        mPassWord = passWord;
    }

    public String getPassWord() {
        return mPassWord;
    }

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public void setPassWord(String passWord) {
        mPassWord = passWord;
    }

    public void setPhoneNumber(String phoneNumber) {
        mPhoneNumber = phoneNumber;
    }
}
