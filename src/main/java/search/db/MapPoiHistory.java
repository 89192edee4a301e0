/*
 * Row model for a remembered map point: an auto-assigned index, the search text and its
 * coordinates. MapPoiHistoryTable fills it through the setters when it reads a row.
 */
package search.db;

public class MapPoiHistory extends com.raizlabs.android.dbflow.structure.BaseModel {

    public int index;

    public String key;
    public double lat;
    public double lon;

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }
}
