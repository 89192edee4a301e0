/*
 * Parcelable creator that rebuilds a TruckPath from a Parcel, and whose newArray returns a
 * TruckPath array of the requested length.
 */
package search.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.route.TruckPath;

public final class TruckPathCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new TruckPath(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new TruckPath[size];
    }
}
