/*
 * Parcelable creator that rebuilds a RailwaySpace from a Parcel, and whose newArray returns a
 * RailwaySpace array of the requested length.
 */
package search.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.route.RailwaySpace;

public final class RailwaySpaceCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new RailwaySpace(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new RailwaySpace[size];
    }
}
