/*
 * One saved search-history row; PoiRecordDao maps these fields to table columns, with index as the
 * autoincrement key.
 */
package app.bus.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class BusStopItem extends BaseModel {
    public int index;
    public String id;
    public String type;
    public String title;
    public String description;
    public double latitude;
    public double longitude;

    public String getDescription() {
        return description;
    }
}
