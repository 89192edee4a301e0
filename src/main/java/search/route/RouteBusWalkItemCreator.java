/*
 * Parcelable creator whose createFromParcel rebuilds a RouteBusWalkItem by passing the Parcel
 * directly to the RouteBusWalkItem constructor.
 */
package search.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.route.RouteBusWalkItem;

public final class RouteBusWalkItemCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new RouteBusWalkItem(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return null;
    }
}
