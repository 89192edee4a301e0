/*
 * Parcelable creator whose createFromParcel rebuilds a SubPoiItem by passing the Parcel to the
 * SubPoiItem constructor.
 */
package search.poi;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.poisearch.SubPoiItem;

public final class SubPoiItemCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new SubPoiItem(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return null;
    }
}
