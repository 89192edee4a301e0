/*
 * Parcelable creator for RecommendFeedsEntity: createFromParcel delegates field reading to the
 * entity's Parcel constructor, and newArray allocates typed arrays when a Parcel holds several
 * entities.
 */
package app.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.mitatro.sufeeds.component_navigation.entity.RecommendFeedsEntity;

public final class FeedsCreator implements Parcelable.Creator<RecommendFeedsEntity> {
    @Override
    public RecommendFeedsEntity createFromParcel(Parcel in) {
        return new RecommendFeedsEntity(in);
    }

    @Override
    public RecommendFeedsEntity[] newArray(int size) {
        return new RecommendFeedsEntity[size];
    }
}
