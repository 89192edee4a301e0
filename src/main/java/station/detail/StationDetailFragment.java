package station.detail;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatro.sufeeds.component_bus.module.goout.buscoming.route.RouteDetailActivity;
import app.bus.ResLayout;
import app.bus.StorageConfig;
import app.bus.ViewIds;
import com.transit.app.bus.data.DatabaseInitializer;
import com.transit.app.bus.model.entity.BusListItem;
import com.transit.app.bus.model.entity.BusLine;
import com.transit.app.bus.model.entity.BusStation;
import com.transit.app.bus.model.entity.RoutePoint;
import app.ui.base.BaseLoadingFragment;

import e.n.a.o;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Shows one station's name, straight-line distance, address and the bus lines serving it.
 */
public class StationDetailFragment extends BaseLoadingFragment implements StationDetailView {

    public TextView nameView;
    public TextView distanceView;
    public TextView describeView;
    public RecyclerView busListView;
    public BusListAdapter adapter;
    public StationDetailPresenter presenter;

    @Override
    public void U() {
        F = true;
    }

    @Override
    public void Y() {
        F = true;
        // Clears the shared cached route point so the next screen load queries the station again
        // instead of reusing stale data.
        DatabaseInitializer.INSTANCE.cachedRoutePoint = null;
    }

    @Override
    public void c(Bundle bundle) {
        super.c(bundle);
    }

    @Override
    public void Z() {
        F = true;
        // Load the station only while the list is still empty, from the cache if present
        if (adapter.A.isEmpty()) {
            // Assumes the presenter set through setPresenter is a StationDetailPresenterImpl; any
            // other implementation fails this cast.
            StationDetailPresenterImpl presenterImpl = (StationDetailPresenterImpl) this.presenter;
            Objects.requireNonNull(presenterImpl.view).showLoading();
            DatabaseInitializer repository = DatabaseInitializer.INSTANCE;
            RoutePoint cachedPoint = repository.cachedRoutePoint;
            // A cached point is rendered synchronously, so hideLoading runs right after
            // showLoading with no query.
            if (cachedPoint != null) {
                ((StationDetailFragment) presenterImpl.view).showStationDetail(presenterImpl.toStationDetail(cachedPoint, presenterImpl.stationName));
                ((StationDetailFragment) presenterImpl.view).showBusList(presenterImpl.buildBusList(cachedPoint));
                presenterImpl.view.hideLoading();
            } else {
                // Without a cache the result arrives in StationDetailCallback, which renders,
                // stores the cache and hides the loading state.
                repository.queryStation(presenterImpl.stationName, presenterImpl.stationId, StorageConfig.currentDir, new StationDetailCallback(presenterImpl));
            }
        }
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(ResLayout.frag_station_detail, container, false);

        nameView = (TextView) view.findViewById(ViewIds.frag_station_name);
        distanceView = (TextView) view.findViewById(ViewIds.frag_station_distance);
        describeView = (TextView) view.findViewById(ViewIds.frag_station_info_describe);

        busListView = (RecyclerView) view.findViewById(ViewIds.frag_station_bus_list);
        busListView.setLayoutManager(new LinearLayoutManager(p()));
        // Starts with an empty list so the emptiness check in Z triggers the first load.
        adapter = new BusListAdapter(Objects.requireNonNull(i()).getApplicationContext(), new ArrayList<BusListItem>(0));
        adapter.i = (adapter, v, position) -> {
            BusListItem busListItem = (BusListItem) adapter.g(position);
            // Header rows carry the address, not a BusLine, so a click on them opens nothing.
            if (Objects.requireNonNull(busListItem).a) {
                return;
            }

            String busTyp = ((BusLine) busListItem.b).type;
            String busId = ((BusLine) busListItem.b).id;
            String busName = ((BusLine) busListItem.b).name;
            // The three extras pass the clicked line's name, type and id to RouteDetailActivity.
            Intent intent = new Intent(p(), RouteDetailActivity.class);
            intent.putExtra("search_title", busName);
            intent.putExtra("search_type", busTyp);
            intent.putExtra("search_id", busId);
            a(intent);
        };

        busListView.setAdapter(adapter);

        return view;
    }

    @Override
    public void setPresenter(Object presenter) {
        this.presenter = (StationDetailPresenter) presenter;
    }

    public void showStationDetail(BusStation stationDetail) {
        nameView.setText(stationDetail.name);

        // 设置站点到当前位置的直线距离
        String lat = PreferenceManager.getDefaultSharedPreferences(p()).getString("location_lat", "");
        String lon = PreferenceManager.getDefaultSharedPreferences(p()).getString("location_lon", "");
        if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lon)) {
            // A stored value that is not a number throws NumberFormatException here.
            double currentLatitude = Double.valueOf(lat);
            double currentLongitude = Double.valueOf(lon);
            double distance = o.a(currentLatitude, currentLongitude, stationDetail.latitude, stationDetail.longitude);
            // Two decimals, e.g. 1.2345 becomes "1.23" and is shown with the km suffix.
            String formatDistance = new StringBuilder("直线距离：").append(new DecimalFormat("0.00").format(distance)).append("km").toString();
            distanceView.setText(formatDistance);
        } else {
            distanceView.setText("暂无直线距离");
        }
        describeView.setText(stationDetail.address);
    }

    public void showBusList(List<BusListItem> busListItems) {
        adapter.a(busListItems);
    }
}
