/*
 * Handles taps on a nearby-station row's group view. It toggles the row between chips and line
 * details and requests a fresh distance for each of the station's lines.
 */
package app.route.list;

import android.view.View;

import app.bus.ViewIds;
import app.bus.model.BusLine;
import app.bus.model.BusStation;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class StationGroupClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final NearbyLocationCallback owner;

    public StationGroupClickListener(NearbyLocationCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int pos) {
        if (view.getId() == ViewIds.group) {
            BusStation station = (BusStation) NearbyStationFragment.getAdapter(owner.fragment).getData().get(pos);
            // A station with no lines never expands.
            if (station.lines.size() == 0) return;
            station.selected = !station.selected;
            NearbyStationAdapter parent = NearbyStationFragment.getAdapter(owner.fragment);
            // Adapter positions count header views, so the data position is shifted by the header
            // count before notifying.
            parent.notifyItemChanged(parent.getHeaderLayoutCount() + pos);

            // Every toggle, collapse included, requests distances; each reply updates line i of
            // row pos.
            for (int i = 0; i < station.lines.size(); i++) {
                BusLine line = station.lines.get(i);
                NearbyPresenter presenter = NearbyStationFragment.getPresenter(owner.fragment);
                ((NearbyPresenterImpl) presenter).loadStationLines(pos, i, line.lineId, line.category, station.longitude, station.latitude);
            }
        }
    }
}
