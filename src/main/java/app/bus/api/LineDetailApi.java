/*
 * Retrofit declaration of the four GET endpoints the bus repository calls. Each method takes the
 * full request URL through @Url, so the caller picks host and path, and sends its other arguments
 * as query parameters under the names shown. Each one returns an RxJava Observable of ApiResult
 * wrapping the expected body type.
 */
package app.bus.api;

import app.bus.model.BusLineError;
import app.bus.model.BusRouteData;
import app.bus.model.RoutePoint;
import app.bus.model.StationListResponse;

import e.x.a.api.ApiResult;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface LineDetailApi {
    /**
     * Retrofit leaves out a query parameter whose value is null, so a null lon or lat is simply
     * not sent.
     */
    @GET
    io.reactivex.Observable<ApiResult<StationListResponse>> getNearbyStations(
            @Url String url,
            @Query("lon") Double lon,
            @Query("lat") Double lat,
            @Query("type") String type);

    @GET
    io.reactivex.Observable<ApiResult<BusLineError>> getLineDetail(
            @Url String url,
            @Query("line_ID") String lineId,
            @Query("lon") String lon,
            @Query("lat") String lat,
            @Query("token") String token,
            @Query("type") String type);

    @GET
    io.reactivex.Observable<ApiResult<RoutePoint>> getStationDetail(
            @Url String url,
            @Query("station_ID") String stationId,
            @Query("token") String token,
            @Query("type") String type);

    @GET
    io.reactivex.Observable<ApiResult<BusRouteData>> searchPois(@Url String url, @Query("name") String name);
}
