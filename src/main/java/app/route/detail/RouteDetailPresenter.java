package app.route.detail;

import app.bus.StorageConfig;
import app.bus.data.BusLine;
import app.bus.data.BusLineError;
import app.bus.data.BusStation;
import app.bus.data.RoutePoint;
import app.bus.data.RouteSegment;
import app.bus.data.RouteStop;
import app.bus.service.DatabaseInitializer;
import app.bus.service.LineDetailApi;
import app.network.ApiClient;
import e.x.a.api.DisposableCallback;
import g.a.b.b_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Presenter for one line's detail, identified by city and keyword. It holds the polling
 * subscription and the scroll target.
 */
public class RouteDetailPresenter implements RoutePresenter {

    public b_2 pollingDisposable;
    public int scrollPosition;
    public final RouteView view;
    public String city;
    public String keyword;

    /**
     * Always returns false; its only effect is cancelling work keyed by keyword.
     */
    public boolean cancelRequest() {
        DatabaseInitializer.INSTANCE.cancel(keyword);
        return false;
    }

    /**
     * An empty station list gives an empty result. Otherwise the start station's id must be
     * non-null, or the match check throws.
     */
    public final List<RouteStop> buildRouteList(BusLineError lineError) {
        List<RouteStop> stopList = new ArrayList<>();
        List<BusStation> stations = lineError.stations;
        List<RouteSegment> segments = lineError.segments;
        
        if (stations.size() <= 0) {
            return stopList;
        }
        
        BusStation start = stations.get(0);
        Double startLon = Double.valueOf(start.longitude);
        Double startLat = Double.valueOf(start.latitude);
        
        int lastIdx = stations.size() - 1;
        String pointName = start.name;
        String pointId = start.id;
        
        // The city string must be non-null, or contains() throws.
        boolean isMicro = city.contains("micro");
        boolean emptyId = "".equals(start.id);
        
        for (RouteSegment seg : segments) {
            boolean match = start.id.equals(seg.stationId);
            if (!match) continue;
            
            int expectedSize = stations.size() - 1;
            if (expectedSize == 0) continue;
            
            String arriveTime = seg.arriveTime;
            String nextStationId = stations.get(1).id;
            String vehicleDesc = seg.vehicleDesc;
        }
        
        // A non-empty station list always ends here with a NullPointerException
        throw null;
    }

    public void refreshRoute() {
        // Reuses the stored line detail when it exists; otherwise it locates and then fetches.
        if (DatabaseInitializer.INSTANCE.lineDetail != null) {
            view.showLoading();
            BusLineError lineError = DatabaseInitializer.INSTANCE.lineDetail;
            RouteView view = this.view;
            BusLine line = lineError.line;
            cancelRequest();
            Boolean resetFlag = false;
            
            ((RouteDetailFragment) view).showRoute(line, resetFlag);
            
            List<RouteStop> stops = buildRouteList(DatabaseInitializer.INSTANCE.lineDetail);
            ((RouteDetailFragment) view).adapter.a(stops);
            
            int pos = scrollPosition;
            ((RouteDetailFragment) view).routeList.smoothScrollToPosition(pos);
            // This hides the loading indicator shown at the start of this branch.
            view.hideLoading();
        } else {
            locateAndLoad();
        }
    }

    public void locateAndLoad() {
        view.showLoading();
        
        // Uses the stored location when there is one; otherwise it asks for a new fix first.
        RoutePoint point = DatabaseInitializer.INSTANCE.location;
        if (point != null) {
            Double lon = point.longitude;
            Double lat = point.latitude;
            requestRouteDetail(lon, lat);
        } else {
            DatabaseInitializer.INSTANCE.requestLocation(new RouteLocationCallback(this));
        }
    }

    public void loadCachedRoute() {
        RoutePoint point = DatabaseInitializer.INSTANCE.location;
        if (point != null) {
            startPolling(point.longitude, point.latitude);
        } else {
            DatabaseInitializer.INSTANCE.requestLocation(new LocationFallbackCallback(this));
        }
    }

    /**
     * The first fetch comes after one minute and repeats every minute. Each tick requests with the
     * same coordinates captured here.
     */
    public final void startPolling(double lon, double lat) {
        DisposableCallback subscriber = new RouteLineSubscriber(this);
        
        // Reloads the line detail once a minute
        g.a.e_2.a(1L, 1L, TimeUnit.MINUTES, g.a.g.b_2.a())
            .b(g.a.g.b_2.b())
            .a(g.a.g.b_2.b())
            .a(tick -> {
                LineDetailApi api = ApiClient.INSTANCE.retrofit.a(LineDetailApi.class);
                String url = System.getProperty("app.bus.url", "http://203.0.113.10:50021/microbus_greeting_system/") + "line_detail";
                String lonStr = String.valueOf(lon);
                String latStr = String.valueOf(lat);
                String dir = StorageConfig.currentDir;
                return api.getLineDetail(url, keyword, lonStr, latStr, dir, city);
            })
            .a(g.a.a.a.b_2.a())
            .a(subscriber);
            
        // Kept so the fragment can stop polling when it is torn down.
        pollingDisposable = subscriber.disposable;
    }

    public void requestRoute(double lon, double lat) {
        // Clears the stored location, so later locate calls request a new fix instead of reusing
        // it.
        DatabaseInitializer.INSTANCE.location = null;
        view.showLoading();
        String dir = StorageConfig.currentDir;
        DatabaseInitializer.INSTANCE.fetchLineDetail(keyword, lon, lat, city, dir, new RouteRefreshCallback(this));
    }

    public RouteDetailPresenter(RouteView view, String city, String keyword) {
        this.view = view;
        this.city = city;
        this.keyword = keyword;
        view.setPresenter(this);
    }

    public static void pollFromLocation(RouteDetailPresenter presenter, double lon, double lat) {
        presenter.startPolling(lon, lat);
    }

    public static void requestRouteFromLocation(RouteDetailPresenter presenter, Double lon, Double lat) {
        presenter.requestRouteDetail(lon, lat);
    }

    /**
     * Both arguments must be non-null, since they are unboxed here.
     */
    public final void requestRouteDetail(Double lon, Double lat) {
        double lonValue = lon.doubleValue();
        double latValue = lat.doubleValue();
        String dir = StorageConfig.currentDir;
        DatabaseInitializer.INSTANCE.fetchLineDetail(keyword, lonValue, latValue, city, dir, new RouteDetailCallback(this));
    }
}
