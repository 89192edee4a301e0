/*
 * Carries the shared parts of a feed between screens as a Parcelable, for example in
 * ShareActivity's feeds_entity extra. The Parcel constructor must read the fields in exactly the
 * order writeToParcel writes them: seven strings, then a string array, then the title.
 */
package com.mitatro.sufeeds.appconfig.entity;

import android.os.Parcel;
import android.os.Parcelable;

import app.feed.topic.TopicMsgCreator;

/**
 * What is shared of a feed.
 */
public class TopicMsgEntity implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TopicMsgCreator();

    public String topicId;
    public String feedId;
    public String img;
    public String topicDesc;
    public String time;
    public String mAbstract;
    public String source;
    public String[] attachImages;
    public String title;

    public TopicMsgEntity(String topicId, String feedId, String img, String topicDesc, String time,
                          String mAbstract, String source, String[] attachImages, String title) {
        this.topicId = topicId;
        this.feedId = feedId;
        this.img = img;
        this.topicDesc = topicDesc;
        this.time = time;
        this.mAbstract = mAbstract;
        this.source = source;
        this.attachImages = attachImages;
        this.title = title;
    }

    public TopicMsgEntity(Parcel in) {
        // Java evaluates arguments left to right, which keeps these reads in step with
        // writeToParcel; createStringArray sits in the same eighth place as writeStringArray.
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                in.readString(), in.readString(), in.createStringArray(), in.readString());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the value is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(topicId);
        dest.writeString(feedId);
        dest.writeString(img);
        dest.writeString(topicDesc);
        dest.writeString(time);
        dest.writeString(mAbstract);
        dest.writeString(source);
        // Whether it holds an array or null, the array is written in the eighth slot; moving it
        // would shift the title on read.
        dest.writeStringArray(attachImages);
        dest.writeString(title);
    }
}
