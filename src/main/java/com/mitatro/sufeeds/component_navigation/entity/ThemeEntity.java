/*
 * Theme record made of five strings (image address, name, time, brief and publisher) that can be
 * passed between Android components as a Parcelable. writeToParcel writes the fields, and the
 * Parcel constructor reads them back. The platform rebuilds instances through CREATOR, which
 * ThemeEntityCreator supplies.
 */
package com.mitatro.sufeeds.component_navigation.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.community.model.ThemeEntityCreator;

@Keep
public class ThemeEntity implements Parcelable {
    public String imgUrl;

    public String name;

    public String time;

    public String brief;

    public String releaseBy;


    /**
     * Creates an empty entity whose fields stay null until the setters fill them.
     */
    public ThemeEntity() {

    }

    /**
     * Reads the fields in the same order that writeToParcel writes them. Adding or reordering a
     * field means changing both places, or each value lands in the wrong field.
     */
    public ThemeEntity(Parcel in) {
        imgUrl = in.readString();
        name = in.readString();
        time = in.readString();
        brief = in.readString();
        releaseBy = in.readString();
    }

    public static final Creator<ThemeEntity> CREATOR = new ThemeEntityCreator();

    public String getBrief() {
        return brief;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    public String getReleaseBy() {
        return releaseBy;
    }

    public String getTime() {
        return time;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReleaseBy(String releaseBy) {
        this.releaseBy = releaseBy;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The flags argument is ignored, and null strings are written as they are.
        parcel.writeString(imgUrl);
        parcel.writeString(name);
        parcel.writeString(time);
        parcel.writeString(brief);
        parcel.writeString(releaseBy);
    }
}
