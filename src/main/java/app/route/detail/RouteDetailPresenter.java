/*
 * Loads one bus line's detail, turns it into list rows and keeps it fresh. One-off fetches go
 * through DatabaseInitializer.fetchLineDetail: requestRouteDetail runs after locating, and
 * requestRoute runs after an unfold tap. startPolling refetches once a minute through the
 * LineDetailApi service. Coordinates come from DatabaseInitializer.lastLocation or, when it is
 * null, from a locate call whose callback resumes the same path. Every successful result is stored
 * in DatabaseInitializer.lineDetail and passed to buildRouteList, which also sets scrollPosition
 * for the scroll that follows.
 */
package app.route.detail;

import android.location.Location;

import app.bus.StorageConfig;
import app.bus.model.BusLine;
import app.bus.model.BusLineError;
import app.bus.model.BusStation;
import app.bus.model.RouteSegment;
import app.bus.data.RouteStop;
import app.bus.api.DatabaseInitializer;
import app.bus.api.LineDetailApi;
import app.network.ApiClient;
import e.x.a.api.DisposableCallback;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Presenter for one line's detail, identified by lineType and lineId. It holds the polling
 * subscription and the scroll target.
 */
public class RouteDetailPresenter implements RoutePresenter {

    public Disposable pollingDisposable;
    /**
     * Index of the nearest stop's row in the last list built; it keeps its previous value when no
     * row became the nearest.
     */
    public int scrollPosition;
    public final RouteView view;
    public String lineType;
    public String lineId;
    /** The point the route was last asked from; its nearest stop shows the buses on the way. */
    public double longitude;
    public double latitude;

    /**
     * Always returns false, as the repository caches nothing under the lineId.
     */
    public boolean isCached() {
        DatabaseInitializer.INSTANCE.isCached(lineId);
        return false;
    }

    /**
     * An empty station list gives an empty result. Otherwise each stop is followed by the vehicles
     * that passed it last, and the stop nearest to the point asked from becomes the scroll target.
     */
    public final List<RouteStop> buildRouteList(BusLineError lineDetail) {
        List<RouteStop> stopList = new ArrayList<>();
        List<BusStation> stations = lineDetail.stations;
        List<RouteSegment> vehicles = lineDetail.vehicles;
        
        if (stations.size() <= 0) {
            return stopList;
        }
        
        int lastIdx = stations.size() - 1;
        // The lineType string must be non-null, or contains() throws.
        boolean isMicro = lineType.contains("micro");
        // Index of the station nearest the stored point; every station before it gets the top
        // layout.
        int current = lineDetail.nearestStop(longitude, latitude);
        // Each entry is a station index that the loop below turns into a distance to the nearest
        // stop.
        List<Integer> coming = lineDetail.comingTo(current);

        for (int i = 0; i <= lastIdx; i++) {
            BusStation station = stations.get(i);
            RouteStop stop = new RouteStop();
            stop.name = station.name;
            stop.stationId = station.stationId;
            // The fragment passes this type on when the stop is tapped.
            stop.stationType = isMicro ? "micro_bus_station" : "common_bus_station";
            stop.latitude = station.latitude;
            stop.longitude = station.longitude;
            stop.isFirst = i == 0;
            stop.isLast = i == lastIdx;
            stop.itemType = i < current ? -2 : -1;
            stopList.add(stop);
            // Several vehicles may match one stop: each adds its own vehicle row, and the stop
            // keeps the entry time of the last match.
            for (RouteSegment bus : vehicles) {
                if (!station.stationId.equals(bus.prevStationId)) continue;
                // A vehicle that entered this stop: the stop shows when, and the vehicle follows it
                stop.arriveTime = bus.inStationTime;
                stop.itemType = 2;
                // No vehicle row follows the final stop, since there is no next station to give
                // it.
                if (i == lastIdx) continue;
                RouteStop vehicle = new RouteStop();
                vehicle.vehicleDesc = bus.plateNumber;
                vehicle.stationId = stations.get(i + 1).stationId;
                stopList.add(vehicle);
            }
            // The nearest stop takes type 1 even when a vehicle entered it, and it keeps that
            // arrival time. For example, with current 5 a bus from station 2 reads "3站", three
            // stops away; micro lines give metres instead.
            if (i == current) {
                stop.itemType = 1;
                stop.busCount = coming.size();
                for (int from : coming) {
                    stop.buses.add(isMicro ? lineDetail.metres(from, current) + "米" : current - from + "站");
                }
                // The row index counts any vehicle rows added before it: nearest stop 3 after two
                // vehicle rows sits at index 5.
                scrollPosition = stopList.indexOf(stop);
            }
        }
        return stopList;
    }

    /**
     * Redraws from the stored detail without a network call; when nothing is stored it locates and
     * fetches.
     */
    public void refreshRoute() {
        if (DatabaseInitializer.INSTANCE.lineDetail != null) {
            view.showLoading();
            BusLineError lineDetail = DatabaseInitializer.INSTANCE.lineDetail;
            BusLine line = lineDetail.lineInfo;
            isCached();
            
            ((RouteDetailFragment) view).showRoute(line, false);
            
            List<RouteStop> stops = buildRouteList(DatabaseInitializer.INSTANCE.lineDetail);
            ((RouteDetailFragment) view).adapter.setNewData(stops);
            
            ((RouteDetailFragment) view).routeList.smoothScrollToPosition(scrollPosition);
            view.hideLoading();
        } else {
            locateAndLoad();
        }
    }

    /**
     * Shows loading here; RouteDetailCallback hides it when the fetch ends.
     */
    public void locateAndLoad() {
        view.showLoading();
        
        Location point = DatabaseInitializer.INSTANCE.lastLocation;
        if (point != null) {
            Double lon = point.getLongitude();
            Double lat = point.getLatitude();
            requestRouteDetail(lon, lat);
        } else {
            DatabaseInitializer.INSTANCE.locate(new RouteLocationCallback(this));
        }
    }

    /**
     * Starts polling from the last location, or locates first and then polls.
     */
    public void loadCachedRoute() {
        Location point = DatabaseInitializer.INSTANCE.lastLocation;
        if (point != null) {
            startPolling(point.getLongitude(), point.getLatitude());
        } else {
            DatabaseInitializer.INSTANCE.locate(new LocationFallbackCallback(this));
        }
    }

    /**
     * The first request comes one minute after subscribing, so the screen's first data comes from
     * the one-off fetch. Requests run on io threads and results arrive on the Android main thread,
     * where the subscriber updates views. The given coordinates are sent, but longitude and
     * latitude stay unchanged, so the nearest stop is still measured from the last one-off
     * request.
     */
    public final void startPolling(double lon, double lat) {
        DisposableCallback subscriber = new RouteLineSubscriber(this);
        
        // Reloads the line detail once a minute
        Observable.interval(1L, 1L, TimeUnit.MINUTES, Schedulers.computation())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap(tick -> {
                LineDetailApi api = ApiClient.INSTANCE.retrofit.create(LineDetailApi.class);
                String url = System.getProperty("app.bus.url", "http://203.0.113.10:50021/microbus_greeting_system/") + "line_detail";
                String lonStr = String.valueOf(lon);
                String latStr = String.valueOf(lat);
                // Read on each tick, so every request uses the token current at that moment.
                String token = StorageConfig.token;
                return api.getLineDetail(url, lineId, lonStr, latStr, token, lineType);
            })
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(subscriber);
            
        pollingDisposable = subscriber.disposable;
    }

    /**
     * Clearing lastLocation makes later locateAndLoad and loadCachedRoute calls locate again. The
     * stored point becomes the tapped stop, so that stop is the nearest in the rebuilt list.
     */
    public void requestRoute(double lon, double lat) {
        DatabaseInitializer.INSTANCE.lastLocation = null;
        view.showLoading();
        longitude = lon;
        latitude = lat;
        String token = StorageConfig.token;
        DatabaseInitializer.INSTANCE.fetchLineDetail(lineId, lon, lat, lineType, token, new RouteRefreshCallback(this));
    }

    public RouteDetailPresenter(RouteView view, String lineType, String lineId) {
        this.view = view;
        this.lineType = lineType;
        this.lineId = lineId;
        view.onResult(this);
    }

    public static void pollFromLocation(RouteDetailPresenter presenter, double lon, double lat) {
        presenter.startPolling(lon, lat);
    }

    public static void requestRouteFromLocation(RouteDetailPresenter presenter, Double lon, Double lat) {
        presenter.requestRouteDetail(lon, lat);
    }

    /**
     * Unboxing throws if either value is null; callers show loading before calling this.
     */
    public final void requestRouteDetail(Double lon, Double lat) {
        double lonValue = lon.doubleValue();
        double latValue = lat.doubleValue();
        longitude = lonValue;
        latitude = latValue;
        String token = StorageConfig.token;
        DatabaseInitializer.INSTANCE.fetchLineDetail(lineId, lonValue, latValue, lineType, token, new RouteDetailCallback(this));
    }
}
