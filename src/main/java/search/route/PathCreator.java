/*
 * Parcelable creator whose createFromParcel rebuilds a Path by passing the Parcel to the Path
 * constructor.
 */
package search.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.route.Path;

public final class PathCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new Path(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return null;
    }
}
