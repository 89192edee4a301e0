/*
 * Gson model of a station-detail reply: name, position, location text, and the common and micro
 * bus lines that serve it.
 */
package app.bus.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RoutePoint {
    @SerializedName("name")
    public String name;

    @SerializedName("lon")
    public double longitude;

    @SerializedName("lat")
    public double latitude;

    @SerializedName("location")
    public String location;

    @SerializedName("common_bus_line")
    public List<BusLine> commonBusLines;

    @SerializedName("micro_bus_line")
    public List<BusLine> microBusLines;
}
