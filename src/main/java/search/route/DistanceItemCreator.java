/*
 * Parcelable creator that rebuilds a DistanceItem from a Parcel, and whose newArray returns a
 * DistanceItem array of the requested length.
 */
package search.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.route.DistanceItem;

public final class DistanceItemCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new DistanceItem(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new DistanceItem[size];
    }
}
