/*
 * Parcelable creator for ThemeEntity: createFromParcel delegates to the entity's Parcel
 * constructor, and newArray gives typed arrays for Parcel array reads.
 */
package app.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.mitatro.sufeeds.component_navigation.entity.ThemeEntity;

public final class ThemeEntityCreator implements Parcelable.Creator<ThemeEntity> {
    @Override
    public ThemeEntity createFromParcel(Parcel in) {
        return new ThemeEntity(in);
    }

    @Override
    public ThemeEntity[] newArray(int size) {
        return new ThemeEntity[size];
    }
}
