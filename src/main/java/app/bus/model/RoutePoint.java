package app.bus.model;

import e.m.b.a.c_2;

import java.util.List;

public class RoutePoint {
    @c_2("name")
    public String name;

    @c_2("lon")
    public double longitude;

    @c_2("lat")
    public double latitude;

    @c_2("location")
    public String location;

    @c_2("common_bus_line")
    public List<BusLine> commonBusLines;

    @c_2("micro_bus_line")
    public List<BusLine> microBusLines;
}
