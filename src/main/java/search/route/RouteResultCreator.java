/*
 * Parcelable creator that rebuilds a RouteResult from a Parcel, and whose newArray returns a
 * RouteResult array of the requested length.
 */
package search.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.route.RouteResult;

public final class RouteResultCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new RouteResult(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new RouteResult[size];
    }
}
