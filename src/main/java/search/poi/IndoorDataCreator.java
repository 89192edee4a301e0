/*
 * Parcelable creator that rebuilds an IndoorData from a Parcel, and whose newArray returns an
 * IndoorData array of the requested length with null slots.
 */
package search.poi;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.poisearch.IndoorData;

public final class IndoorDataCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new IndoorData(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new IndoorData[size];
    }
}
