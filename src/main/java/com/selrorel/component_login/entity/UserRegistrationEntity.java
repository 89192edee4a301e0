/*
 * Registration details assembled through the nested Builder. Its setters are private, so outside
 * code fills the entity with the Builder's chained calls and reads it through the public getters,
 * or through the public fields. Each Builder creates one entity in its constructor, and every
 * chained call writes into that same object.
 */
package com.selrorel.component_login.entity;

import androidx.annotation.Keep;

/**
 * 用户注册的实体类
 */
@Keep
public class UserRegistrationEntity {

    public String username; //账号
    public String password; //密码
    public String phone; //手机号码
    public String email; //邮箱地址
    public String nickname; //昵称
    public String gender; //性别

    /** 创建建造者对象 */
    public static UserRegistrationEntity.Builder builder() {
        return new UserRegistrationEntity.Builder();
    }

    private void setEmail(String email) {
        this.email = email;
    }

    private void setGender(String gender) {
        this.gender = gender;
    }

    private void setNickname(String nickname) {
        this.nickname = nickname;
    }

    private void setPassword(String password) {
        this.password = password;
    }

    private void setPhone(String phone) {
        this.phone = phone;
    }

    private void setUsername(String username) {
        this.username = username;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getUsername() {
        return username;
    }

    /** 建造者模式 */
    public static class Builder {

        /**
         * The single instance that every chained call changes. build returns this object itself,
         * so further Builder calls after build still change the entity already handed out.
         */
        public UserRegistrationEntity userRegistration;

        public Builder() {
            userRegistration = new UserRegistrationEntity();
        }

        /**
         * Each field method returns the Builder so calls chain, as in
         * builder().userName(a).password(b).build(); calling the same method again overwrites the
         * earlier value.
         */
        public UserRegistrationEntity.Builder email(String email) {
            userRegistration.setEmail(email);
            return this;
        }

        public UserRegistrationEntity.Builder gender(String gender) {
            userRegistration.setGender(gender);
            return this;
        }

        public UserRegistrationEntity.Builder nickName(String nickname) {
            userRegistration.setNickname(nickname);
            return this;
        }

        public UserRegistrationEntity.Builder password(String password) {
            userRegistration.setPassword(password);
            return this;
        }

        public UserRegistrationEntity.Builder phone(String phone) {
            userRegistration.setPhone(phone);
            return this;
        }

        public UserRegistrationEntity.Builder userName(String userName) {
            userRegistration.setUsername(userName);
            return this;
        }

        /**
         * Nothing is checked here: any field that was never set stays null.
         */
        public UserRegistrationEntity build() {
            return userRegistration;
        }
    }
}
