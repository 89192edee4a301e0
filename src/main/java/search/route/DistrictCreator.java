/*
 * Parcelable creator whose createFromParcel rebuilds a District by passing the Parcel to the
 * District constructor.
 */
package search.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.route.District;

public final class DistrictCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new District(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return null;
    }
}
