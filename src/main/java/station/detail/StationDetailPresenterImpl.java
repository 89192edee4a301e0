/*
 * Holds the station's id and type and turns a fetched route point into the header fields and the
 * rows the fragment shows. buildBusList puts the address header first, then micro bus lines, then
 * common bus lines, and starts one arrival query per line. Each BusLineCallback later updates the
 * busLines row at the index it was given. The constructor registers itself with the view at once.
 */
package station.detail;

import app.bus.StorageConfig;
import app.bus.api.DatabaseInitializer;
import app.bus.model.BusListItem;
import app.bus.model.BusLine;
import app.bus.model.BusStation;
import app.bus.model.RoutePoint;

import java.util.ArrayList;
import java.util.List;

public class StationDetailPresenterImpl implements StationDetailPresenter {

    public String stationType;
    public String stationId;
    public StationDetailView view;
    /**
     * Reused across loads, with the header always at index 0 after buildBusList runs.
     */
    public List<BusListItem> busLines;

    public StationDetailPresenterImpl(StationDetailView view, String stationType, String stationId) {
        this.view = view;
        this.stationType = stationType;
        this.stationId = stationId;
        view.onResult(this);
    }

    /**
     * 解析公共汽车线路，并加入小巴线路的头部
     */
    public final List<BusListItem> buildBusList(RoutePoint routePoint) {
        if (busLines == null) {
            busLines = new ArrayList<>();
        }

        // The list is cleared rather than replaced, so callbacks read the same list object this
        // method returns.
        busLines.clear();
        BusListItem titleItem = new BusListItem(true, routePoint.location);
        busLines.add(titleItem);

        double longitude = routePoint.longitude;
        double latitude = routePoint.latitude;
        // Starts at 1 because the header takes index 0, so two micro lines and one common line get
        // indexes 1, 2 and 3.
        int index = 1;
        // 增加小巴线路
        for (BusLine busLine: routePoint.microBusLines) {
            // BusListAdapter and BusLineCallback test this category to choose between stops and
            // metres.
            busLine.category = "micro_bus_line";
            BusListItem item = new BusListItem(busLine);
            busLines.add(item);

            // 查询到站车辆
            queryBusArrival(index, busLine.lineId, "micro_bus_line", longitude, latitude);
            index++;
        }
        // 增加公交线路
        for (BusLine busLine: routePoint.commonBusLines) {
            busLine.category = "common_bus_line";
            BusListItem item = new BusListItem(busLine);
            busLines.add(item);

            // 查询到站车辆
            queryBusArrival(index, busLine.lineId, "common_bus_line", longitude, latitude);
            index++;
        }
        return busLines;
    }

    public final void queryBusArrival(int i, String lineId, String busType, double longitude, double latitude) {
        // The station's own coordinates go both to the query and to the callback, which uses them
        // to find the nearest stop.
        DatabaseInitializer.INSTANCE.fetchLineDetail(lineId, longitude, latitude, busType, StorageConfig.token, new BusLineCallback(this, i, longitude, latitude));
    }

    public final BusStation toStationDetail(RoutePoint routePoint, String stationId) {
        BusStation busStation = new BusStation();
        busStation.latitude = routePoint.latitude;
        busStation.longitude = routePoint.longitude;
        busStation.location = routePoint.location;
        busStation.name = routePoint.name;
        // The code field takes the station id passed to the presenter, not a value from the
        // route point.
        busStation.code = stationId;
        return busStation;
    }

}
