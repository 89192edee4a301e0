/*
 * Parcelable creator whose createFromParcel rebuilds a WalkStep by passing the Parcel to the
 * WalkStep constructor.
 */
package search.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.route.WalkStep;

public final class WalkStepCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new WalkStep(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return null;
    }
}
