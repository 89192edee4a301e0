/*
 * Holds one page of a topic's earlier messages: a list of FeedsBean items and a PaginationBean
 * with the page count. The outer object and both nested types are Parcelable. Each type reads its
 * fields in the same order it writes them, so the whole page can travel in an Intent or a Bundle.
 */
package com.mitatro.sufeeds.component_navigation.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.community.model.FeedsBeanCreator;
import app.community.model.FeedsCreator;
import app.community.model.PaginationBeanCreator;

import java.util.List;

/**
 * A page of a topic's earlier messages (getHistoryMsg).
 */
@Keep
public class RecommendFeedsEntity implements Parcelable {
    public static final Creator<RecommendFeedsEntity> CREATOR = new FeedsCreator();
    public List<FeedsBean> feeds;
    public PaginationBean pagination;

    public RecommendFeedsEntity(Parcel in) {
        // Paired with writeTypedList: items are rebuilt with FeedsBean.CREATOR in list order, and
        // a list written as null reads back as null.
        feeds = in.createTypedArrayList(FeedsBean.CREATOR);
        // writeParcelable stores the class name first, so a class loader is needed to find
        // PaginationBean again; a null pagination reads back as null.
        pagination = in.readParcelable(PaginationBean.class.getClassLoader());
    }

    public List<FeedsBean> getFeeds() {
        return feeds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The list is written first and the pagination second, matching the order the constructor
        // reads them.
        parcel.writeTypedList(feeds);
        parcel.writeParcelable(pagination, flags);
    }

    @Keep
    public static class FeedsBean implements Parcelable {
        public static final Creator<FeedsBean> CREATOR = new FeedsBeanCreator();
        public String name;
        public String brief;
        public String releaseBy;
        public String time;
        public String imgUrl;

        /**
         * The five strings are read in the same order writeToParcel writes them; changing only one
         * side shifts every later field.
         */
        public FeedsBean(Parcel in) {
            name = in.readString();
            brief = in.readString();
            releaseBy = in.readString();
            time = in.readString();
            imgUrl = in.readString();
        }

        public String getName() {
            return name;
        }

        public String getBrief() {
            return brief;
        }

        public String getReleaseBy() {
            return releaseBy;
        }

        public String getTime() {
            return time;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(name);
            parcel.writeString(brief);
            parcel.writeString(releaseBy);
            parcel.writeString(time);
            parcel.writeString(imgUrl);
        }
    }

    @Keep
    public static class PaginationBean implements Parcelable {
        public static final Creator<PaginationBean> CREATOR = new PaginationBeanCreator();
        /**
         * The total number of pages, carried in the parcel as a single int.
         */
        public int pages;

        public PaginationBean(Parcel in) {
            pages = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(pages);
        }
    }
}
