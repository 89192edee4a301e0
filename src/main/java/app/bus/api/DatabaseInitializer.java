/*
 * Singleton gateway for the bus screens. It owns the AMap location client and issues the Retrofit
 * requests for nearby stations, line detail, station detail and combined search. It also keeps a
 * search-history table through DBFlow. initLocation must run first, because it creates the
 * location client and the CompositeDisposable that every fetch method adds to. Each request runs
 * on the RxJava io scheduler and reports on the Android main thread through a per-request callback
 * that forwards to the caller's ResultListener. History reads and writes run synchronously on the
 * calling thread.
 */
package app.bus.api;

import android.content.Context;
import android.location.Location;
import android.preference.PreferenceManager;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.From;
import com.raizlabs.android.dbflow.sql.language.Operator;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import e.x.a.api.ResultListener;

import app.network.ApiClient;

import app.bus.db.BusStopItem;
import app.bus.db.PoiRecordDao;
import app.bus.model.BusLineError;
import app.bus.model.BusRouteData;
import app.bus.model.BusStation;
import app.bus.model.RoutePoint;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Collections;
import java.util.List;

public enum DatabaseInitializer implements BusSource {
    /**
     * Sole instance shared by every caller, so the public fields below are shared state.
     */
    INSTANCE;

    /**
     * Created in initLocation; locate uses it without a null check.
     */
    public AMapLocationClient locationClient;
    /**
     * Last successful fix; while it is set, locate answers from it and starts no new positioning.
     */
    public Location lastLocation;
    /**
     * Holds each pending request's disposable, so disposing it cancels them all. It is null until
     * initLocation runs, so a fetch made earlier throws NullPointerException.
     */
    public CompositeDisposable disposables;
    /**
     * Set only by initLocation.
     */
    public boolean initialized;
    public BusLineError lineDetail;
    public RoutePoint stationDetail;
    /**
     * Kept from initLocation for the SharedPreferences write in locate.
     */
    public Context context;

    DatabaseInitializer() {
    }

    /**
     * Sets up continuous, high-accuracy positioning with address lookup, a 35000 ms interval and
     * the location cache on. It does not start positioning; locate does that. Calling it again
     * replaces both the client and the disposable set.
     */
    public void initLocation(Context context) {
        disposables = new CompositeDisposable();
        this.context = context;
        locationClient = new AMapLocationClient(context);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setNeedAddress(true);
        option.setOnceLocation(false);
        option.setInterval(35000L);
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setLocationCacheEnable(true);
        locationClient.setLocationOption(option);
        initialized = true;
    }

    /**
     * Gives one fix per call, because the listener stops the client after its first callback,
     * whether it succeeded or not. Only error code 0 counts as success. A null result reports a
     * fixed message; any other failure reports the AMap error text.
     */
    public void locate(ResultListener<Location> resultListener) {
        if (lastLocation != null) {
            resultListener.onSuccess(lastLocation);
            return;
        }
        locationClient.setLocationListener(aMapLocation -> {
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                lastLocation = new Location("");
                // The AMap result is itself a Location, so it is stored as it is.
                lastLocation = aMapLocation;
                // The user's position, which a station's page measures its distance from.
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putString("location_lat", String.valueOf(aMapLocation.getLatitude()))
                        .putString("location_lon", String.valueOf(aMapLocation.getLongitude())).apply();
                resultListener.onSuccess(lastLocation);
            } else {
                resultListener.onFailure(aMapLocation == null ? "定位失败" : aMapLocation.getErrorInfo());
            }
            locationClient.stopLocation();
        });
        locationClient.startLocation();
    }

    /**
     * This takes lat before lon, but getNearbyStations takes lon first, so the two are passed in
     * swapped order. The type is fixed to common_bus.
     */
    public void fetchNearbyStations(double lat, double lon, ResultListener<List<BusStation>> resultListener) {
        NearbyStationsCallback callback = new NearbyStationsCallback(this, resultListener);
        // The full URL is the app.bus.url system property, or a built-in default, plus the
        // endpoint name. @Url makes Retrofit use it in place of its base URL.
        ApiClient.INSTANCE.retrofit.create(LineDetailApi.class)
                .getNearbyStations(
                        System.getProperty("app.bus.url", "http://203.0.113.10:50021/microbus_greeting_system/") + "get_nearby_station",
                        lon, lat, "common_bus")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(callback);
        // Registered after subscribe, so that disposing the shared set cancels this request.
        disposables.add(callback.disposable);
    }

    /**
     * Coordinates travel as strings here, while fetchNearbyStations sends them as numbers.
     */
    public void fetchLineDetail(String lineId, double lon, double lat,
                                String type, String token,
                                ResultListener<BusLineError> resultListener) {
        LineDetailCallback callback = new LineDetailCallback(this, resultListener);
        ApiClient.INSTANCE.retrofit.create(LineDetailApi.class)
                .getLineDetail(
                        System.getProperty("app.bus.url", "http://203.0.113.10:50021/microbus_greeting_system/") + "line_detail",
                        lineId, String.valueOf(lon), String.valueOf(lat), token, type)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(callback);
        disposables.add(callback.disposable);
    }

    /**
     * Sends only the station id, token and type, with no position.
     */
    public void fetchStationDetail(String stationId, String type, String token, ResultListener<RoutePoint> resultListener) {
        StationDetailCallback callback = new StationDetailCallback(this, resultListener);
        ApiClient.INSTANCE.retrofit.create(LineDetailApi.class)
                .getStationDetail(System.getProperty("app.bus.url", "http://203.0.113.10:50021/microbus_greeting_system/") + "station_detail", stationId, token, type)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(callback);
        disposables.add(callback.disposable);
    }

    /**
     * Sends just the name; the reply groups stations, lines and map POIs as described in
     * BusRouteData.
     */
    public void searchPois(String name, ResultListener<BusRouteData> resultListener) {
        PoiSearchCallback callback = new PoiSearchCallback(this, resultListener);
        ApiClient.INSTANCE.retrofit.create(LineDetailApi.class)
                .searchPois(System.getProperty("app.bus.url", "http://203.0.113.10:50021/microbus_greeting_system/") + "poi_combine_search", name)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(callback);
        disposables.add(callback.disposable);
    }

    public boolean isCached(String key) {
        return false;
    }

    /**
     * Deletes every row of the history table.
     */
    public void clearHistory() {
        Delete.table(BusStopItem.class);
    }

    /**
     * Both title and the describe column are compared by equality, so an item that differs in
     * either is stored as a new row. A new item has index 0, so save inserts it.
     */
    public void saveHistory(BusStopItem item) {
        // Insert only when no row with the same title and description exists yet
        IProperty[] properties = new IProperty[0];
        // An empty property list makes this a SELECT * on the BusStopItem table.
        Select select = new Select(properties);
        From<BusStopItem> from = new From<>(select, BusStopItem.class);
        SQLOperator[] conditions = {PoiRecordDao.titleColumn.eq(item.title)};
        Where<BusStopItem> where = new Where<>(from, conditions);
        Operator<String> descriptionCondition = PoiRecordDao.descriptionColumn.eq(item.description);
        where.and(descriptionCondition);
        // querySingle gives the first matching row, or null when there is none.
        if (where.querySingle() != null) return;
        ModelAdapter<BusStopItem> adapter = FlowManager.getModelAdapter(BusStopItem.class);
        adapter.save(item);
    }

    /**
     * Reads the whole table on the calling thread and reverses the returned order before passing
     * the list to the listener.
     */
    public void loadHistory(ResultListener<List<BusStopItem>> resultListener) {
        IProperty[] properties = new IProperty[0];
        Select select = new Select(properties);
        From<BusStopItem> query = new From<>(select, BusStopItem.class);
        List<BusStopItem> list = query.queryList();
        Collections.reverse(list);
        resultListener.onSuccess(list);
    }
}
