package app.bus.model;

import e.m.b.a.c_2;

import java.util.List;

public class BusLineError {
    @c_2("line_info")
    public BusLine lineInfo;
    @c_2("station")
    public List<BusStation> stations;
    @c_2("vehicle")
    public List<RouteSegment> vehicles;

    public void reset() {
    }
}
