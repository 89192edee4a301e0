package app.bus.model;

import e.m.b.a.c_2;

public class AmapPoi {
    @c_2("id")
    public String id;

    @c_2("name")
    public String name;

    @c_2("address")
    public String address;

    @c_2("lon")
    public double longitude;

    @c_2("lat")
    public double latitude;
}
