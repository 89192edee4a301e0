/*
 * Parcelable creator that rebuilds a RideRouteResult from a Parcel, and whose newArray returns a
 * RideRouteResult array of the requested length.
 */
package search.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.route.RideRouteResult;

public final class RideRouteResultCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new RideRouteResult(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new RideRouteResult[size];
    }
}
