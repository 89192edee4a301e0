/*
 * Parcelable creator that rebuilds a BusRouteResult from a Parcel, and whose newArray returns a
 * BusRouteResult array of the requested length.
 */
package search.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.route.BusRouteResult;

public final class BusRouteResultCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new BusRouteResult(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new BusRouteResult[size];
    }
}
