/*
 * Parcelable creator that rebuilds a Railway from a Parcel, and whose newArray returns a Railway
 * array of the requested length.
 */
package search.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.route.Railway;

public final class RailwayCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new Railway(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new Railway[size];
    }
}
