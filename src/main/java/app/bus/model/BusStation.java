package app.bus.model;

import e.m.b.a.c_2;

import java.util.List;

public class BusStation {
    @c_2("station_ID")
    public String stationId;
    @c_2("name")
    public String name;
    @c_2("lon")
    public double longitude;
    @c_2("lat")
    public double latitude;
    @c_2("location")
    public String location;
    public List<BusLine> lines;
    public boolean selected;
}
