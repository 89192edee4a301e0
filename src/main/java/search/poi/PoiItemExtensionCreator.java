/*
 * Parcelable creator that rebuilds a PoiItemExtension from a Parcel, and whose newArray returns a
 * PoiItemExtension array of the requested length with null slots.
 */
package search.poi;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.poisearch.PoiItemExtension;

public final class PoiItemExtensionCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new PoiItemExtension(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new PoiItemExtension[size];
    }
}
