/*
 * Parcelable creator that rebuilds a Crossroad from a Parcel, passing null as the constructor's
 * second argument.
 */
package search.road;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.road.Crossroad;

public final class CrossroadCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new Crossroad(parcel, null);
    }

    @Override
    public Object[] newArray(int size) {
        return null;
    }
}
