/*
 * Parcelable creator that rebuilds a TruckStep from a Parcel, and whose newArray returns a
 * TruckStep array of the requested length.
 */
package search.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.route.TruckStep;

public final class TruckStepCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new TruckStep(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new TruckStep[size];
    }
}
