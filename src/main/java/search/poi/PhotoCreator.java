/*
 * Parcelable creator whose createFromParcel rebuilds a Photo by handing the Parcel straight to the
 * Photo constructor.
 */
package search.poi;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.poisearch.Photo;

public final class PhotoCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new Photo(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return null;
    }
}
