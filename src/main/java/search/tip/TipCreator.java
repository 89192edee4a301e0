/*
 * Parcelable creator that rebuilds a Tip from a Parcel, passing null as the Tip constructor's
 * second argument.
 */
package search.tip;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.help.Tip;

public final class TipCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new Tip(parcel, null);
    }

    @Override
    public Object[] newArray(int size) {
        return null;
    }
}
