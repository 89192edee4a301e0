/*
 * Parcelable creator that rebuilds a DistanceSearch.DistanceQuery from a Parcel, and whose
 * newArray returns a DistanceQuery array of the requested length with null slots.
 */
package search.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.route.DistanceSearch;

public final class DistanceQueryCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new DistanceSearch.DistanceQuery(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new DistanceSearch.DistanceQuery[size];
    }
}
