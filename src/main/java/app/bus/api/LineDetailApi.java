package app.bus.api;

import app.bus.model.BusLineError;
import app.bus.model.BusRouteData;
import app.bus.model.RoutePoint;
import app.bus.model.StationListResponse;

import e.x.a.api.ApiResult;

import l.b.s;
import l.b.w;

public interface LineDetailApi {
    @l.b.f_2
    g.a.e_2<ApiResult<StationListResponse>> getNearbyStations(
            @w String url,
            @s("lon") Double lon,
            @s("lat") Double lat,
            @s("type") String type);

    @l.b.f_2
    g.a.e_2<ApiResult<BusLineError>> getLineDetail(
            @w String url,
            @s("line_ID") String lineId,
            @s("lon") String lon,
            @s("lat") String lat,
            @s("token") String token,
            @s("type") String type);

    @l.b.f_2
    g.a.e_2<ApiResult<RoutePoint>> getStationDetail(
            @w String url,
            @s("station_ID") String stationId,
            @s("token") String token,
            @s("type") String type);

    @l.b.f_2
    g.a.e_2<ApiResult<BusRouteData>> searchPois(@w String url, @s("name") String name);
}
