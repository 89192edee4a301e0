/*
 * Parcelable creator for RecommendFeedsEntity.PaginationBean: it rebuilds the bean through its
 * Parcel constructor, which reads in write order, and newArray allocates a typed array of the
 * requested size.
 */
package app.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.mitatro.sufeeds.component_navigation.entity.RecommendFeedsEntity;

public final class PaginationBeanCreator implements Parcelable.Creator<RecommendFeedsEntity.PaginationBean> {
    @Override
    public RecommendFeedsEntity.PaginationBean createFromParcel(Parcel in) {
        return new RecommendFeedsEntity.PaginationBean(in);
    }

    @Override
    public RecommendFeedsEntity.PaginationBean[] newArray(int size) {
        return new RecommendFeedsEntity.PaginationBean[size];
    }
}
