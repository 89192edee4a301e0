/*
 * Gson model of a combined search result, split into common and micro bus stations and lines, plus
 * map POIs. A key missing from the JSON leaves its list null.
 */
package app.bus.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BusRouteData {
    @SerializedName("common_bus_station")
    public List<BusStation> commonBusStations;

    @SerializedName("micro_bus_station")
    public List<BusStation> microBusStations;

    @SerializedName("common_bus_line")
    public List<BusLine> commonBusLines;

    @SerializedName("amap_pois")
    public List<AmapPoi> amapPois;

    @SerializedName("micro_bus_line")
    public List<BusLine> microBusLines;
}
