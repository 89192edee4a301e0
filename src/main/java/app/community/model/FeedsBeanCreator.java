/*
 * Parcelable creator for RecommendFeedsEntity.FeedsBean: createFromParcel hands the Parcel to the
 * bean's own Parcel constructor, which must read fields in the order they were written, and
 * newArray gives typed arrays for Parcel array reads.
 */
package app.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.mitatro.sufeeds.component_navigation.entity.RecommendFeedsEntity;

public final class FeedsBeanCreator implements Parcelable.Creator<RecommendFeedsEntity.FeedsBean> {
    @Override
    public RecommendFeedsEntity.FeedsBean createFromParcel(Parcel in) {
        return new RecommendFeedsEntity.FeedsBean(in);
    }

    @Override
    public RecommendFeedsEntity.FeedsBean[] newArray(int size) {
        return new RecommendFeedsEntity.FeedsBean[size];
    }
}
