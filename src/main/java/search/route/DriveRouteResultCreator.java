/*
 * Parcelable creator that rebuilds a DriveRouteResult from a Parcel, and whose newArray returns a
 * DriveRouteResult array of the requested length with null slots.
 */
package search.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.route.DriveRouteResult;

public final class DriveRouteResultCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new DriveRouteResult(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new DriveRouteResult[size];
    }
}
