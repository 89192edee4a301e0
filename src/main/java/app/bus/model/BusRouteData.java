package app.bus.model;

import e.m.b.a.c_2;

import java.util.List;

public class BusRouteData {
    @c_2("common_bus_station")
    public List<BusStation> commonBusStations;

    @c_2("micro_bus_station")
    public List<BusStation> microBusStations;

    @c_2("common_bus_line")
    public List<BusLine> commonBusLines;

    @c_2("amap_pois")
    public List<AmapPoi> amapPois;

    @c_2("micro_bus_line")
    public List<BusLine> microBusLines;
}
