/*
 * Parcelable creator whose createFromParcel rebuilds a DriveStep by passing the Parcel directly to
 * the DriveStep constructor.
 */
package search.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.route.DriveStep;

public final class DriveStepCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new DriveStep(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return null;
    }
}
