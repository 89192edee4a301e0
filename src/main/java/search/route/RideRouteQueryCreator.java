/*
 * Parcelable creator that rebuilds a RouteSearch.RideRouteQuery from a Parcel, and whose newArray
 * returns a RideRouteQuery array of the requested length with null slots.
 */
package search.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.route.RouteSearch;

public final class RideRouteQueryCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new RouteSearch.RideRouteQuery(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new RouteSearch.RideRouteQuery[size];
    }
}
