/*
 * Parcelable creator whose createFromParcel rebuilds a Road by passing the Parcel to the Road
 * constructor.
 */
package search.road;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.road.Road;

public final class RoadCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new Road(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return null;
    }
}
