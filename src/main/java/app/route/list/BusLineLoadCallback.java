/*
 * Collects the bus lines served by one nearby station once its detail request succeeds. Common and
 * micro lines are tagged with their category, appended in that order to a per-station list, and
 * attached to the station, and then that station's row is redrawn. A failure only shows a toast.
 */
package app.route.list;

import app.bus.model.BusLine;
import app.bus.model.BusStation;
import app.bus.model.RoutePoint;
import e.x.a.api.ResultListener;

import java.util.List;

public class BusLineLoadCallback implements ResultListener {
    public final NearbyStationFragment fragment;
    public final List lines;
    public final BusStation stop;
    public final int index;

    public BusLineLoadCallback(NearbyStationFragment fragment, List lines, BusStation stop, int index) {
        this.fragment = fragment;
        this.lines = lines;
        this.stop = stop;
        this.index = index;
    }

    @Override
    public void onSuccess(Object response) {
        RoutePoint result = (RoutePoint) response;
        if (result.commonBusLines.size() > 0) {
            for (BusLine busLine : result.commonBusLines) {
                // The category later picks the distance unit in the row and is sent with each
                // line-distance request.
                busLine.category = "common_bus_line";
            }
            lines.addAll(result.commonBusLines);
        }

        if (result.microBusLines.size() > 0) {
            for (BusLine busLine : result.microBusLines) {
                busLine.category = "micro_bus_line";
            }
            lines.addAll(result.microBusLines);
        }

        stop.lines = lines;
        NearbyStationFragment.getAdapter(fragment).refreshNotifyItemChanged(index);
    }

    @Override
    public void onFailure(String error) {
        fragment.showToast(error);
    }
}
