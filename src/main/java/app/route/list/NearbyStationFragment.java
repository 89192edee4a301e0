/*
 * Hosts the nearby-station screen. Creating the view starts a location request whose callback
 * builds the list and loads stations, and a coordinate picked in the search screen reloads the
 * stations around it. The static accessors let the callbacks reach the fields that the list setup
 * fills in.
 */
package app.route.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.bus.ResLayout;
import app.bus.api.DatabaseInitializer;
import app.ui.base.BaseLoadingFragment;
import app.ui.base.LoadingTarget;

/**
 * 附近站点界面
 */
public class NearbyStationFragment extends BaseLoadingFragment implements NearbyView {

    /**
     * Set through onResult, which NearbyPresenterImpl's constructor calls.
     */
    public NearbyPresenter presenter;
    public RecyclerView recyclerView;
    public NearbyStationAdapter adapter;
    public View rootView;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(ResLayout.frag_nearby_station, container, false);
        // rootView is assigned first because NearbyLocationCallback looks up the list inside it.
        DatabaseInitializer.INSTANCE.locate(new NearbyLocationCallback(this));
        return rootView;
    }

    @Override
    public void onResult(LoadingTarget presenter) {
        // The cast requires the registered target to be a NearbyPresenter.
        this.presenter = (NearbyPresenter) presenter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 1012 is what SearchFragment sets when a plain location is chosen, with the
        // coordinates under the keys lat and lot; a missing extra reads as 0.
        if (requestCode == 1011 && resultCode == 1012) {
            NearbyPresenter p = this.presenter;
            double lat = data.getDoubleExtra("lat", 0);
            double lon = data.getDoubleExtra("lot", 0);
            ((NearbyPresenterImpl) p).loadNearbyStations(lat, lon);
        }
    }

    public static RecyclerView getRecyclerView(NearbyStationFragment fragment) {
        return fragment.recyclerView;
    }

    public static RecyclerView setRecyclerView(NearbyStationFragment fragment, RecyclerView recyclerView) {
        fragment.recyclerView = recyclerView;
        return recyclerView;
    }

    public static NearbyStationAdapter setAdapter(NearbyStationFragment fragment, NearbyStationAdapter adapter) {
        fragment.adapter = adapter;
        return adapter;
    }

    public static View getRootView(NearbyStationFragment fragment) {
        return fragment.rootView;
    }

    public static NearbyStationAdapter getAdapter(NearbyStationFragment fragment) {
        return fragment.adapter;
    }

    public static NearbyPresenter getPresenter(NearbyStationFragment fragment) {
        return fragment.presenter;
    }
}
