/*
 * Holds the yes/no answer to whether an identity ID exists, as one public flag with plain
 * accessors.
 */
package com.selrorel.component_login.entity;

import androidx.annotation.Keep;

/**
 * 验证身份ID是否存在的实体类
 */

@Keep
public class CheckIdentityIdEntity {

    public boolean exist;

    public boolean isExist() {
        return exist;
    }

    public void setExist(boolean exist) {
        this.exist = exist;
    }
}
