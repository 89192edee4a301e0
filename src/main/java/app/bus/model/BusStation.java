/*
 * Gson model of one bus stop. lines, selected and code have no annotation, so Gson fills them only
 * from keys with those same names.
 */
package app.bus.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BusStation {
    @SerializedName("station_ID")
    public String stationId;
    @SerializedName("name")
    public String name;
    @SerializedName("lon")
    public double longitude;
    @SerializedName("lat")
    public double latitude;
    @SerializedName("location")
    public String location;
    public List<BusLine> lines;
    public boolean selected;
    public String code;
}
