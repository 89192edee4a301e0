/*
 * Shows one station's name, its straight-line distance from the last saved location, its address
 * and the lines that stop there. On resume, while the list is still empty, it draws the station
 * from the route point cached in DatabaseInitializer, or else fetches it and hands the reply to
 * StationDetailCallback. onPause clears that cache. A presenter must be attached through onResult
 * before onResume runs, because onResume casts it and uses it. Tapping a line row opens that
 * line's route detail screen.
 */
package station.detail;

import android.content.Intent;
import android.os.Bundle;
import android.location.Location;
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
import app.bus.api.DatabaseInitializer;
import app.bus.model.BusListItem;
import app.bus.model.BusStation;
import app.bus.model.RoutePoint;
import app.ui.base.BaseLoadingFragment;
import app.ui.base.LoadingTarget;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class StationDetailFragment extends BaseLoadingFragment implements StationDetailView {

    public TextView nameView;
    public TextView distanceView;
    public TextView describeView;
    public RecyclerView busListView;
    public BusListAdapter adapter;
    /**
     * Set by onResult, and onResume casts it to StationDetailPresenterImpl, so it must be that
     * class.
     */
    public StationDetailPresenter presenter;

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Because the cache is cleared on every pause, the next station screen to load fetches its
        // own data instead of reusing this one.
        DatabaseInitializer.INSTANCE.stationDetail = null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Load the station only while the list is still empty, from the cache if present
        if (adapter.getData().isEmpty()) {
            StationDetailPresenterImpl presenterImpl = (StationDetailPresenterImpl) this.presenter;
            // Loading is shown before either branch, and each branch hides it again: directly
            // here, or in StationDetailCallback on both success and failure.
            Objects.requireNonNull(presenterImpl.view).showLoading();
            DatabaseInitializer repository = DatabaseInitializer.INSTANCE;
            RoutePoint cachedPoint = repository.stationDetail;
            // A cached route point renders the screen without a station query, but buildBusList
            // still starts one arrival query per line.
            if (cachedPoint != null) {
                ((StationDetailFragment) presenterImpl.view).showStationDetail(presenterImpl.toStationDetail(cachedPoint, presenterImpl.stationId));
                ((StationDetailFragment) presenterImpl.view).showBusList(presenterImpl.buildBusList(cachedPoint));
                presenterImpl.view.hideLoading();
            } else {
                // StationDetailCallback renders the reply and caches it only while this screen is
                // still resumed.
                repository.fetchStationDetail(presenterImpl.stationId, presenterImpl.stationType, StorageConfig.token, new StationDetailCallback(presenterImpl));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(ResLayout.frag_station_detail, container, false);

        nameView = (TextView) view.findViewById(ViewIds.frag_station_name);
        distanceView = (TextView) view.findViewById(ViewIds.frag_station_distance);
        describeView = (TextView) view.findViewById(ViewIds.frag_station_info_describe);

        busListView = (RecyclerView) view.findViewById(ViewIds.frag_station_bus_list);
        busListView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with an empty list so the emptiness check in onResume triggers the first load.
        adapter = new BusListAdapter(Objects.requireNonNull(getActivity()).getApplicationContext(), new ArrayList<BusListItem>(0));
        adapter.setOnItemClickListener((adapter, v, position) -> {
            BusListItem busListItem = (BusListItem) adapter.getItem(position);
            // Header items carry no line, so a tap on a header does nothing.
            if (Objects.requireNonNull(busListItem).isHeader) {
                return;
            }

            String busType = busListItem.t.category;
            String busId = busListItem.t.lineId;
            String busName = busListItem.t.name;
            // The extras pass the tapped line's name, category and id to the route screen.
            Intent intent = new Intent(getContext(), RouteDetailActivity.class);
            intent.putExtra("search_title", busName);
            intent.putExtra("search_type", busType);
            intent.putExtra("search_id", busId);
            startActivity(intent);
        });

        busListView.setAdapter(adapter);

        return view;
    }

    @Override
    public void onResult(LoadingTarget presenter) {
        // Called from the presenter's constructor, which links the two before any data is loaded.
        this.presenter = (StationDetailPresenter) presenter;
    }

    public void showStationDetail(BusStation stationDetail) {
        nameView.setText(stationDetail.name);

        // 设置站点到当前位置的直线距离
        String lat = PreferenceManager.getDefaultSharedPreferences(getContext()).getString("location_lat", "");
        String lon = PreferenceManager.getDefaultSharedPreferences(getContext()).getString("location_lon", "");
        if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lon)) {
            // Double.valueOf throws NumberFormatException if a saved coordinate is not a number.
            double currentLatitude = Double.valueOf(lat);
            double currentLongitude = Double.valueOf(lon);
            float[] metres = new float[1];
            // distanceBetween writes metres into metres[0], and dividing by 1000 gives kilometres,
            // so 2500 m is shown as 2.50km.
            Location.distanceBetween(currentLatitude, currentLongitude, stationDetail.latitude, stationDetail.longitude, metres);
            double distance = metres[0] / 1000.0;
            String formatDistance = new StringBuilder("直线距离：").append(new DecimalFormat("0.00").format(distance)).append("km").toString();
            distanceView.setText(formatDistance);
        } else {
            // Unless both coordinates are saved, a fixed no-distance text is shown.
            distanceView.setText("暂无直线距离");
        }
        describeView.setText(stationDetail.location);
    }

    public void showBusList(List<BusListItem> busListItems) {
        // buildBusList always returns at least the header row, so after this call onResume stops
        // loading again.
        adapter.setNewData(busListItems);
    }
}
