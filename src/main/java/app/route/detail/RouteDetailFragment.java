/*
 * Shows one bus line's detail screen: the line's end stations and service times above a list of
 * stops and vehicles. It receives its presenter through onResult, which the presenter's
 * constructor calls. Refresh-button taps, row taps and unfold taps are all forwarded to that
 * presenter. Data is fetched on resume while the list is empty, and onPause stops polling and
 * drops the stored line detail.
 */
package app.route.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bus.ResLayout;
import app.bus.ViewIds;
import app.bus.model.BusLine;
import app.bus.data.RouteStop;
import app.bus.api.DatabaseInitializer;
import app.ui.base.LoadingTarget;
import app.ui.base.BaseLoadingFragment;

import com.mitatro.sufeeds.component_bus.module.goout.buscoming.station.StationDetailActivity;

import java.util.Objects;

public class RouteDetailFragment extends BaseLoadingFragment implements RouteView, View.OnClickListener {

    /**
     * Declared as RoutePresenter but cast to RouteDetailPresenter at every use, so it must be that
     * class.
     */
    public RoutePresenter presenter;
    public RecyclerView routeList;
    public RouteAdapter adapter;
    public ImageButton refreshButton;
    public TextView startPointView;
    public TextView endPointView;
    public TextView startTimeView;
    public TextView endTimeView;

    @Override
    public void onPause() {
        super.onPause();
        
        // Disposing ends the once-a-minute polling started by loadCachedRoute; null means polling
        // never started.
        RouteDetailPresenter p = (RouteDetailPresenter) presenter;
        if (p.pollingDisposable != null) {
            p.pollingDisposable.dispose();
        }
        // Clearing the shared detail makes the next refreshRoute fetch again instead of redrawing
        // stale data.
        DatabaseInitializer.INSTANCE.lineDetail = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        
        // Loads only when the list is empty: refreshRoute draws the stored detail or fetches it,
        // and loadCachedRoute then starts polling.
        if (adapter.getData().isEmpty()) {
            ((RouteDetailPresenter) presenter).refreshRoute();
            ((RouteDetailPresenter) presenter).loadCachedRoute();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(ResLayout.frag_route_detail, container, false);
        startPointView = contentView.findViewById(ViewIds.frag_route_start_point);
        endPointView = contentView.findViewById(ViewIds.frag_route_end_point);
        ImageButton subscribeButton = contentView.findViewById(ViewIds.frag_route_subscribe_tag);
        refreshButton = contentView.findViewById(ViewIds.include_route_tools_refresh);
        routeList = contentView.findViewById(ViewIds.frag_route_des_list);
        TextView callBusView = contentView.findViewById(ViewIds.frag_route_call_bus);
        startTimeView = contentView.findViewById(ViewIds.frag_route_start_time);
        endTimeView = contentView.findViewById(ViewIds.frag_route_end_time);
        
        refreshButton.setOnClickListener(this);
        routeList.setLayoutManager(new LinearLayoutManager(getContext()));
        
        adapter = new RouteAdapter();
        // Vehicle rows, itemType 0, open nothing; any stop row opens its station's detail screen
        // with its id, station type and name.
        adapter.setOnItemClickListener((clickedAdapter, view, position) -> {
            RouteStop stop = (RouteStop) clickedAdapter.getItem(position);
            if (Objects.requireNonNull(stop).itemType == 0) return;
            Intent intent = new Intent(getContext(), StationDetailActivity.class);
            intent.putExtra("search_id", Objects.requireNonNull(stop).stationId);
            intent.putExtra("search_type", stop.stationType);
            intent.putExtra("search_title", stop.name);
            startActivity(intent, null);
        });
        // Fires only for views registered with addOnClickListener, which is the unfold view of
        // stop rows. Asking from the stop's own coordinates makes it the nearest stop in the
        // rebuilt list.
        adapter.setOnItemChildClickListener((clickedAdapter, view, position) -> {
            RouteStop stop = (RouteStop) clickedAdapter.getItem(position);
            ((RouteDetailPresenter) presenter).requestRoute(Objects.requireNonNull(stop).longitude, stop.latitude);
        });
        routeList.setAdapter(adapter);
        return contentView;
    }

    @Override
    public void onResult(LoadingTarget presenter) {
        this.presenter = (RoutePresenter) presenter;
    }

    public void showRoute(BusLine line, Boolean reset) {
        startPointView.setText(line.startStation);
        endPointView.setText(line.endStation);
        // The service time holds the start and end times separated by one character
        startTimeView.setText(line.time.substring(0, 5));
        // For example "06:00-22:30" gives "06:00" and "22:30"; a time shorter than six characters
        // makes substring throw.
        endTimeView.setText(line.time.substring(6));
    }

    @Override
    public void onClick(View v) {
        // Refresh either reuses the last location or locates the user, then fetches the line once.
        if (v.getId() == ViewIds.include_route_tools_refresh) {
            ((RouteDetailPresenter) presenter).locateAndLoad();
        }
    }
}
