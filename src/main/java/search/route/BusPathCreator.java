/*
 * Parcelable creator whose createFromParcel rebuilds a BusPath by passing the Parcel to the
 * BusPath constructor.
 */
package search.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.route.BusPath;

public final class BusPathCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new BusPath(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return null;
    }
}
