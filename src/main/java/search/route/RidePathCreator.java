/*
 * Parcelable creator whose createFromParcel rebuilds a RidePath by passing the Parcel to the
 * RidePath constructor.
 */
package search.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.route.RidePath;

public final class RidePathCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new RidePath(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return null;
    }
}
