package app.bus.model;

import e.m.b.a.c_2;

public class RouteSegment {
    @c_2("prev_station_ID")
    public String prevStationId;
    @c_2("plate_number")
    public String plateNumber;
    @c_2("in_station_time")
    public String inStationTime;
}
