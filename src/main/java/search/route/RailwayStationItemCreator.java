/*
 * Parcelable creator that rebuilds a RailwayStationItem from a Parcel, and whose newArray returns
 * a RailwayStationItem array of the requested length with null slots.
 */
package search.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.route.RailwayStationItem;

public final class RailwayStationItemCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new RailwayStationItem(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new RailwayStationItem[size];
    }
}
