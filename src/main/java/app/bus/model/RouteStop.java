/*
 * Plain holder of query fields with no Gson annotations. Every field starts at its Java default
 * except sortOrder, which starts as an empty string.
 */
package app.bus.model;

public class RouteStop {
    public String type;
    public String city;
    public String cityName;
    public String keyword;
    public String address;
    /**
     * Boxed, so unset coordinates stay null rather than becoming 0.
     */
    public Double longitude;
    public Double latitude;
    public String sortOrder;
    public int page;
    public int pageSize;
    public boolean sortByDistance;
    public boolean noCache;
    public String startName;
    public String endName;

    public RouteStop() {
        this.sortOrder = "";
    }

    public String getStartName() {
        return startName;
    }

    public String getEndName() {
        return endName;
    }

    public String getCityName() {
        return cityName;
    }
}
