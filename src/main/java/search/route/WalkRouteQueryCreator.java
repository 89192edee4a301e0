/*
 * Parcelable creator that rebuilds a RouteSearch.WalkRouteQuery from a Parcel, and whose newArray
 * returns a WalkRouteQuery array of the requested length with null slots.
 */
package search.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.route.RouteSearch;

public final class WalkRouteQueryCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new RouteSearch.WalkRouteQuery(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new RouteSearch.WalkRouteQuery[size];
    }
}
