/*
 * Carries a mobile phone number for a LeanCloud request; Gson reads and writes it under the JSON
 * key mobilePhoneNumber.
 */
package com.selrorel.component_login.entity;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * LeanCloud请求的账号实体类
 */

@Keep
public class LeanCloudRequestEntity {
    @SerializedName("mobilePhoneNumber")
    public String mMobilePhoneNumber;

    /**
     * The no-argument form leaves the number null until the setter runs, and it is also what Gson
     * can use to create instances.
     */
    public LeanCloudRequestEntity() {
    }

    public LeanCloudRequestEntity(String mobilePhoneNumber) {
        mMobilePhoneNumber = mobilePhoneNumber;
    }

    public String getMobilePhoneNumber() {
        return mMobilePhoneNumber;
    }

    public void setMobilePhoneNumber(String mobilePhoneNumber) {
        mMobilePhoneNumber = mobilePhoneNumber;
    }
}
