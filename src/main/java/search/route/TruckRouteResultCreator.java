/*
 * Parcelable creator that rebuilds a TruckRouteRestult from a Parcel, and whose newArray returns a
 * TruckRouteRestult array of the requested length with null slots.
 */
package search.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.route.TruckRouteRestult;

public final class TruckRouteResultCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new TruckRouteRestult(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new TruckRouteRestult[size];
    }
}
