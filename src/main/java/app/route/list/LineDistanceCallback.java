/*
 * Fills in one line's sequence value after a line-detail request and redraws the station row that
 * holds it. The group and child indexes locate the station in the adapter and the line within that
 * station's lines. Failures show a toast only while a view is attached.
 */
package app.route.list;

import app.bus.model.BusLine;
import app.bus.model.BusLineError;
import app.bus.model.BusStation;
import app.ui.base.LoadingView;
import e.x.a.api.ResultListener;

public class LineDistanceCallback implements ResultListener {
    public final int groupIndex;
    public final int childIndex;
    public final NearbyPresenterImpl owner;

    public LineDistanceCallback(NearbyPresenterImpl owner, int groupIndex, int childIndex) {
        this.owner = owner;
        this.groupIndex = groupIndex;
        this.childIndex = childIndex;
    }

    @Override
    public void onSuccess(Object resp) {
        BusLineError result = (BusLineError) resp;
        NearbyView v = owner.view;
        if (v != null) {
            NearbyStationAdapter adapter = ((NearbyStationFragment) v).adapter;
            // The indexes are positions captured at request time; the lookup assumes the adapter
            // still holds the same stations.
            BusStation station = (BusStation) adapter.getData().get(groupIndex);
            BusLine line = station.lines.get(childIndex);
            line.sequence = result.distanceTo(result.nearestStop(station.longitude, station.latitude), line.category.equals("common_bus_line"));
            adapter.refreshNotifyItemChanged(groupIndex);
        }
    }

    @Override
    public void onFailure(String error) {
        LoadingView v = owner.view;
        if (v != null) {
            v.showToast(error);
        }
    }
}
