/*
 * Parcelable creator whose createFromParcel rebuilds a SearchCity by passing the Parcel directly
 * to the SearchCity constructor.
 */
package search.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.route.SearchCity;

public final class SearchCityCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new SearchCity(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return null;
    }
}
