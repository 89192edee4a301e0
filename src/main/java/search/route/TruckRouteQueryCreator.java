/*
 * Parcelable creator that rebuilds a RouteSearch.TruckRouteQuery from a Parcel, and whose newArray
 * returns a TruckRouteQuery array of the requested length with null slots.
 */
package search.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.route.RouteSearch;

public final class TruckRouteQueryCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new RouteSearch.TruckRouteQuery(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new RouteSearch.TruckRouteQuery[size];
    }
}
