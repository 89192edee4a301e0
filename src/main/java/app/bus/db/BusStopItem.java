package app.bus.db;

public class BusStopItem extends e.w.a.a.f.a_2 {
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
