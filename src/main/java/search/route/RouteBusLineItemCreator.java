/*
 * Parcelable creator whose createFromParcel rebuilds a RouteBusLineItem by passing the Parcel
 * directly to the RouteBusLineItem constructor.
 */
package search.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.route.RouteBusLineItem;

public final class RouteBusLineItemCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new RouteBusLineItem(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return null;
    }
}
