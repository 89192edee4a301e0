/*
 * Builds the nearby-station list once a location fix arrives, then starts loading stations around
 * it. The fix becomes the adapter's reference point for station distances. The same coordinates
 * are handed to the presenter, and a child-click listener is attached for expanding rows.
 */
package app.route.list;

import android.location.Location;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.bus.ViewIds;
import e.x.a.api.ResultListener;

import java.util.ArrayList;

public class NearbyLocationCallback implements ResultListener {
    public final NearbyStationFragment fragment;

    @Override
    public void onSuccess(Object obj) {
        Location location = (Location) obj;
        NearbyStationFragment.setRecyclerView(fragment, (RecyclerView) NearbyStationFragment.getRootView(fragment).findViewById(ViewIds.station_list));
        NearbyStationFragment.getRecyclerView(fragment).setLayoutManager(new LinearLayoutManager(fragment.getContext()));


        // The adapter starts with an empty list that StationLoadCallback later fills, so the
        // adapter must be attached before the load begins.
        NearbyStationFragment.setAdapter(fragment, new NearbyStationAdapter(new ArrayList(), location.getLatitude(), location.getLongitude()));
        ((SimpleItemAnimator) NearbyStationFragment.getRecyclerView(fragment).getItemAnimator()).setSupportsChangeAnimations(false);
        NearbyStationFragment.getRecyclerView(fragment).addItemDecoration(new SpaceItemDecoration(16));
        NearbyStationFragment.getRecyclerView(fragment).setAdapter(NearbyStationFragment.getAdapter(fragment));


        NearbyPresenter presenter = NearbyStationFragment.getPresenter(fragment);
        double lat = location.getLatitude();
        double lon = location.getLongitude();
        ((NearbyPresenterImpl) presenter).loadNearbyStations(lat, lon);

        NearbyStationFragment.getAdapter(fragment).setOnItemChildClickListener(new StationGroupClickListener(this));
    }

    public NearbyLocationCallback(NearbyStationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(String error) {
        fragment.showToast(error);
    }
}
