/*
 * Parcelable creator that rebuilds a DistanceResult from a Parcel, and whose newArray returns a
 * DistanceResult array of the requested length.
 */
package search.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.route.DistanceResult;

public final class DistanceResultCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new DistanceResult(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new DistanceResult[size];
    }
}
