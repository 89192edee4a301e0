/*
 * Parcelable creator whose createFromParcel rebuilds a RouteSearchCity by passing the Parcel
 * directly to its constructor.
 */
package search.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.route.RouteSearchCity;

public final class RouteSearchCityCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new RouteSearchCity(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return null;
    }
}
