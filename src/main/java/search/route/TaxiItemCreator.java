/*
 * Parcelable creator that rebuilds a TaxiItem from a Parcel, and whose newArray returns a TaxiItem
 * array of the requested length.
 */
package search.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.route.TaxiItem;

public final class TaxiItemCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new TaxiItem(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new TaxiItem[size];
    }
}
