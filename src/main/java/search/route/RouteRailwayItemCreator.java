/*
 * Parcelable creator that rebuilds a RouteRailwayItem from a Parcel, and whose newArray returns a
 * RouteRailwayItem array of the requested length with null slots.
 */
package search.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.route.RouteRailwayItem;

public final class RouteRailwayItemCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new RouteRailwayItem(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new RouteRailwayItem[size];
    }
}
