/*
 * Receives the stations near a location, shows them in the list, then requests each station's line
 * detail. Each request gets its own empty line list and the station's position, so each reply
 * fills and redraws only that row.
 */
package app.route.list;

import app.bus.StorageConfig;
import app.bus.api.DatabaseInitializer;
import app.bus.model.BusStation;
import e.x.a.api.ResultListener;

import java.util.ArrayList;
import java.util.List;

public class StationLoadCallback implements ResultListener {
    public final double latitude;
    public final double longitude;
    public final NearbyPresenterImpl owner;

    public StationLoadCallback(NearbyPresenterImpl owner, double latitude, double longitude) {
        this.owner = owner;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void onSuccess(Object response) {
        List<BusStation> stopList = (List) response;
        owner.view.hideLoading();
        NearbyView v = owner.view;
        NearbyStationFragment fragment = (NearbyStationFragment) v;

        // setNewData replaces whatever the list showed before, such as stations from an earlier
        // location.
        fragment.adapter.setNewData(stopList);
        for (int i = 0; i < stopList.size(); i++) {
            List linesList = new ArrayList();
            BusStation currentItem = (BusStation) fragment.adapter.getData().get(i);
            // Every detail request asks for category common_bus_station with the stored token.
            DatabaseInitializer.INSTANCE.fetchStationDetail(stopList.get(i).stationId, "common_bus_station", StorageConfig.token, new BusLineLoadCallback(fragment, linesList, currentItem, i));
        }
    }

    @Override
    public void onFailure(String error) {
        owner.view.hideLoading();
        owner.view.showToast(error);
    }
}
