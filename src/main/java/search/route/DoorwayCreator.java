/*
 * Parcelable creator whose createFromParcel rebuilds a Doorway by passing the Parcel to the
 * Doorway constructor.
 */
package search.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.route.Doorway;

public final class DoorwayCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new Doorway(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return null;
    }
}
