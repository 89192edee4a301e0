/*
 * Holds one theme's image address, title, subtitle, description and link as public strings, and
 * moves them between Android components as a Parcel. writeToParcel and the Parcel constructor must
 * handle the five fields in the same order.
 */
package com.mitatro.sufeeds.component_main.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ThemeEntity implements Parcelable {
    /**
     * Android finds this public static field by the name CREATOR when it rebuilds instances from a
     * Parcel, so it must keep that name.
     */
    public static final Creator<ThemeEntity> CREATOR = new ThemeEntityCreator();
    public String imageUrl;
    public String title;
    public String subtitle;
    public String description;
    public String link;

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public ThemeEntity(){}

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads back in exactly the order writeToParcel writes them; reordering only one side would,
     * for example, put the title into imageUrl.
     */
    public ThemeEntity(Parcel in) {
        this.imageUrl = in.readString();
        this.title = in.readString();
        this.subtitle = in.readString();
        this.description = in.readString();
        this.link = in.readString();
    }

    public String getImageUrl() {
        return this.imageUrl;
    }


    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return this.title;
    }

    public String getLink() {
        return this.link;
    }


    public String getSubtitle() {
        return this.subtitle;
    }


    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.description);
        parcel.writeString(this.link);
    }
}
