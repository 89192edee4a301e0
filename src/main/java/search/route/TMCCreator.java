/*
 * Parcelable creator whose createFromParcel rebuilds a TMC by passing the Parcel to the TMC
 * constructor.
 */
package search.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.route.TMC;

public final class TMCCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new TMC(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return null;
    }
}
