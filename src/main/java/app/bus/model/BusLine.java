/*
 * Gson model of one bus line. The unannotated category and sequence fields fill only from JSON
 * keys with those exact names.
 */
package app.bus.model;

import com.google.gson.annotations.SerializedName;

public class BusLine {
    @SerializedName("line_ID") public String lineId;
    @SerializedName("name") public String name;
    @SerializedName("time") public String time;
    @SerializedName("start") public String startStation;
    @SerializedName("end") public String endStation;
    public String category;
    public int sequence;
}
