/*
 * Gson model of one vehicle on a line: the station it last passed, its plate number and its
 * in-station time as text.
 */
package app.bus.model;

import com.google.gson.annotations.SerializedName;

public class RouteSegment {
    @SerializedName("prev_station_ID")
    public String prevStationId;
    @SerializedName("plate_number")
    public String plateNumber;
    @SerializedName("in_station_time")
    public String inStationTime;
}
