/*
 * Rebuilds TopicMsgEntity objects from a Parcel through the entity's Parcel constructor and makes
 * arrays of it, typed as Object because the Creator is raw.
 */
package app.feed.topic;

import android.os.Parcel;
import android.os.Parcelable;

import com.mitatro.sufeeds.appconfig.entity.TopicMsgEntity;

//
// TopicMsgEntity 的 Parcelable.Creator。
//
public final class TopicMsgCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        return new TopicMsgEntity(source);
    }

    @Override
    public Object[] newArray(int size) {
        // The array starts with every element null; the caller fills it.
        return new TopicMsgEntity[size];
    }
}
