/*
 * Parcelable creator that rebuilds a WalkRouteResult from a Parcel, and whose newArray returns a
 * WalkRouteResult array of the requested length.
 */
package search.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.route.WalkRouteResult;

public final class WalkRouteResultCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new WalkRouteResult(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new WalkRouteResult[size];
    }
}
