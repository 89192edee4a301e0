/*
 * Parcelable creator whose createFromParcel rebuilds a DrivePath by passing the Parcel directly to
 * the DrivePath constructor.
 */
package search.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.route.DrivePath;

public final class DrivePathCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new DrivePath(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return null;
    }
}
