/*
 * Data holder for one followed theme: a name, a description, an icon address, a follower count and
 * a background value, each with a getter and setter.
 */
package com.mitatro.sufeeds.component_navigation.entity;

import androidx.annotation.Keep;

@Keep
public class MyFocusedThemeEntity {
    /**
     * Held as an int rather than a string, and stays 0 unless setBgImgUrl is called.
     */
    public int bgImgUrl;

    public String desc;

    /**
     * Stays 0 unless setFollowers is called.
     */
    public int followers;

    public String iconUrl;

    public String name;

    public int getBgImgUrl() {
        return bgImgUrl;
    }

    public String getDesc() {
        return desc;
    }

    public int getFollowers() {
        return followers;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getName() {
        return name;
    }

    public void setBgImgUrl(int bgImgUrl) {
        this.bgImgUrl = bgImgUrl;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFollowers(int followers) {
        this.followers = followers;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setName(String name) {
        this.name = name;
    }
}
