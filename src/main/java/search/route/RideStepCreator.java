/*
 * Parcelable creator that rebuilds a RideStep from a Parcel, and whose newArray returns a RideStep
 * array of the requested length.
 */
package search.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.route.RideStep;

public final class RideStepCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new RideStep(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new RideStep[size];
    }
}
