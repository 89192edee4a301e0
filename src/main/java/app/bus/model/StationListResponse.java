/*
 * Gson wrapper whose station key holds the nearby-stations list.
 */
package app.bus.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StationListResponse {
    @SerializedName("station")
    public List<BusStation> stations;
}
