/*
 * Gson model of one map point of interest in a combined search result; the JSON keys lon and lat
 * fill longitude and latitude.
 */
package app.bus.model;

import com.google.gson.annotations.SerializedName;

public class AmapPoi {
    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("address")
    public String address;

    @SerializedName("lon")
    public double longitude;

    @SerializedName("lat")
    public double latitude;
}
