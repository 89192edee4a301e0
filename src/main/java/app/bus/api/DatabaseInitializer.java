package app.bus.api;

import android.content.Context;
import android.location.Location;

import com.amap.api.location.AMapLocationClientOption;

import e.w.a.a.a.l_2;
import e.w.a.a.a.n;
import e.w.a.a.e.a.o;
import e.w.a.a.e.a.q;
import e.w.a.a.e.a.r;
import e.w.a.a.e.a.t;

import e.x.a.api.ResultListener;

import app.network.ApiClient;

import app.bus.db.BusStopItem;
import app.bus.db.PoiRecordDao;
import app.bus.model.BusLineError;
import app.bus.model.BusRouteData;
import app.bus.model.BusStation;
import app.bus.model.RoutePoint;

import g.a.b.a_2;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public enum DatabaseInitializer implements BusSource {
    INSTANCE;

    public e.b.a.c.b_2 locationClient;
    public Location lastLocation;
    public a_2 disposables;
    public boolean initialized;
    public BusLineError lineDetail;
    public RoutePoint stationDetail;

    DatabaseInitializer() {
    }

    public void initLocation(Context context) {
        disposables = new a_2();
        locationClient = new e.b.a.c.b_2(context);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.a(true);
        option.b(false);
        option.c(35000L);
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.c(true);
        locationClient.a(option);
        initialized = false;
    }

    public void locate(ResultListener<Location> resultListener) {
        if (lastLocation != null) {
            resultListener.onSuccess(lastLocation);
            return;
        }
        locationClient.a(aMapLocation -> {
            if (aMapLocation != null && aMapLocation.B() == 0) {
                lastLocation = new Location("");
                lastLocation = aMapLocation;
                resultListener.onSuccess(lastLocation);
            } else {
                resultListener.onFailure(Objects.requireNonNull(aMapLocation).C());
            }
            locationClient.d();
        });
        locationClient.b();
    }

    public void fetchNearbyStations(double lat, double lon, ResultListener<List<BusStation>> resultListener) {
        NearbyStationsCallback callback = new NearbyStationsCallback(this, resultListener);
        ApiClient.INSTANCE.retrofit.a(LineDetailApi.class)
                .getNearbyStations(
                        System.getProperty("app.bus.url", "http://203.0.113.10:50021/microbus_greeting_system/") + "get_nearby_station",
                        lon, lat, "common_bus")
                .b(g.a.g.b_2.b())
                .a(g.a.a.a.b_2.a())
                .a(callback);
        disposables.b(callback.disposable);
    }

    public void fetchLineDetail(String lineId, double lon, double lat,
                                String type, String token,
                                ResultListener<BusLineError> resultListener) {
        LineDetailCallback callback = new LineDetailCallback(this, resultListener);
        ApiClient.INSTANCE.retrofit.a(LineDetailApi.class)
                .getLineDetail(
                        System.getProperty("app.bus.url", "http://203.0.113.10:50021/microbus_greeting_system/") + "line_detail",
                        lineId, String.valueOf(lon), String.valueOf(lat), token, type)
                .b(g.a.g.b_2.b())
                .a(g.a.a.a.b_2.a())
                .a(callback);
        disposables.b(callback.disposable);
    }

    public void fetchStationDetail(String stationId, String type, String token, ResultListener<RoutePoint> resultListener) {
        StationDetailCallback callback = new StationDetailCallback(this, resultListener);
        ApiClient.INSTANCE.retrofit.a(LineDetailApi.class)
                .getStationDetail(System.getProperty("app.bus.url", "http://203.0.113.10:50021/microbus_greeting_system/") + "station_detail", stationId, token, type)
                .b(g.a.g.b_2.b())
                .a(g.a.a.a.b_2.a())
                .a(callback);
        disposables.b(callback.disposable);
    }

    public void searchPois(String name, ResultListener<BusRouteData> resultListener) {
        PoiSearchCallback callback = new PoiSearchCallback(this, resultListener);
        ApiClient.INSTANCE.retrofit.a(LineDetailApi.class)
                .searchPois(System.getProperty("app.bus.url", "http://203.0.113.10:50021/microbus_greeting_system/") + "poi_combine_search", name)
                .b(g.a.g.b_2.b())
                .a(g.a.a.a.b_2.a())
                .a(callback);
        disposables.b(callback.disposable);
    }

    public boolean isCached(String key) {
        return false;
    }

    public void clearStations() {
        e.w.a.a.e.a.g_2.a(BusStopItem.class);
    }

    public void saveStation(BusStopItem item) {
        // Insert only when no row with the same title and description exists yet
        e.w.a.a.e.a.a.a_2[] properties = new e.w.a.a.e.a.a.a_2[0];
        r select = new r(properties);
        e.w.a.a.e.a.h_2 from = new e.w.a.a.e.a.h_2<>(select, BusStopItem.class);
        q[] conditions = {PoiRecordDao.titleColumn.a(item.title)};
        t where = new t<>(from, conditions);
        o<String> descriptionCondition = PoiRecordDao.descriptionColumn.a(item.description);
        where.e_4.a(descriptionCondition);
        if (!(((e.w.a.a.e.a.h_2) where.d).d instanceof r)) {
            throw new IllegalArgumentException(e.c.a.a.a_2.a(
                    "Please use ", "query", "(). The beginning is not a ISelect"));
        }
        where.i = 1;
        String sql = where.a();
        l_2.a(l_2.a_2.V, "Executing query: " + sql);
        if ((where.c ? where.d().e() : where.d().d()).a(sql) != null) return;
        e.w.a.a.f.e_2<BusStopItem> adapter = n.c(BusStopItem.class);
        if (adapter.g == null) {
            adapter.g = adapter.g();
            adapter.g.a = adapter;
        }
        adapter.g.b(item);
    }

    public void loadStations(ResultListener<List<BusStopItem>> resultListener) {
        e.w.a.a.e.a.a.a_2[] properties = new e.w.a.a.e.a.a.a_2[0];
        r select = new r(properties);
        e.w.a.a.e.a.h_2 query = new e.w.a.a.e.a.h_2<>(select, BusStopItem.class);
        if (!(query.d instanceof r)) {
            throw new IllegalArgumentException(e.c.a.a.a_2.a(
                    "Please use ", "query", "(). The beginning is not a Select"));
        }
        String sql = query.a();
        l_2.a(l_2.a_2.V, "Executing query: " + sql);
        List<BusStopItem> list = (query.c
                ? query.d().a()
                : query.d().c()).a_6(sql);
        Collections.reverse(list);
        resultListener.onSuccess(list);
    }
}
