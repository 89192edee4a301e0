package app.bus.model;

import e.m.b.a.c_2;

import java.util.List;

public class StationListResponse {
    @c_2("station")
    public List<BusStation> stations;
}
