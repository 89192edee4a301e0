/*
 * Parcelable creator whose createFromParcel rebuilds a BusStep by passing the Parcel to the
 * BusStep constructor.
 */
package search.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.route.BusStep;

public final class BusStepCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new BusStep(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return null;
    }
}
