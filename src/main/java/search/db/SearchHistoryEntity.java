package search.db;

/**
 * One saved search key; index 0 means not yet stored.
 */
public class SearchHistoryEntity extends com.raizlabs.android.dbflow.structure.BaseModel {

    public int index;

    public String key;

    public void setIndex(int index) {
        this.index = index;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
