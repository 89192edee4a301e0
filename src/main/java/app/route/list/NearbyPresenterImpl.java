/*
 * Starts the nearby-station and line-distance requests for the nearby view and hands the replies
 * to StationLoadCallback and LineDistanceCallback.
 */
package app.route.list;

import app.bus.StorageConfig;
import app.bus.api.DatabaseInitializer;

public class NearbyPresenterImpl implements NearbyPresenter {
    public final NearbyView view;

    public NearbyPresenterImpl(NearbyView view) {
        this.view = view;
        // Registering here is what sets the fragment's presenter field, which the location and
        // click callbacks read.
        view.onResult(this);
    }

    public void loadNearbyStations(double latitude, double longitude) {
        view.showLoading();
        DatabaseInitializer.INSTANCE.fetchNearbyStations(latitude, longitude, new StationLoadCallback(this, latitude, longitude));
    }

    public void loadStationLines(int groupIndex, int childIndex, String lineId, String category, double longitude, double latitude) {
        DatabaseInitializer.INSTANCE.fetchLineDetail(lineId, longitude, latitude, category, StorageConfig.token, new LineDistanceCallback(this, groupIndex, childIndex));
    }
}
