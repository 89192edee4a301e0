/*
 * Parcelable creator whose createFromParcel rebuilds a WalkPath by passing the Parcel to the
 * WalkPath constructor.
 */
package search.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.route.WalkPath;

public final class WalkPathCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new WalkPath(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return null;
    }
}
