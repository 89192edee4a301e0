package app.bus.model;

import e.m.b.a.c_2;

public class BusLine {
    @c_2("line_ID") public String lineId;
    @c_2("name") public String name;
    @c_2("time") public String time;
    @c_2("start") public String startStation;
    @c_2("end") public String endStation;
    public String category;
    public int sequence;
}
