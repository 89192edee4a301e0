package app.route.list;

import android.content.Context;

import app.bus.data.AmapPoi;
import app.bus.data.BusLine;
import app.bus.data.BusRouteData;
import app.bus.data.BusStation;
import app.bus.model.BusStopItem;
import app.bus.service.DatabaseInitializer;
import app.ui.base.LoadingView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Presenter for the route search list. It builds display items from search results and forwards
 * search, reload and save calls to DatabaseInitializer.INSTANCE.
 */
public class RouteListPresenter implements RouteListContract {

    public final RouteDataSource source;

    /**
     * Items keep a fixed group order: micro lines, micro stations, common lines, common stations,
     * then POIs. The type string on each item marks its group. Line items carry no coordinates, so
     * their latitude and longitude stay at the BusStopItem defaults. Empty source lists add
     * nothing.
     */
    public final List<BusStopItem> buildItems(BusRouteData data) {
        List<BusStopItem> items = new ArrayList<>();
        
        for (BusLine line : data.microLines) {
            BusStopItem item = new BusStopItem();
            item.type = "micro_bus_line";
            item.name = line.name;
            item.id = line.id;
            // For example, a line from "A" to "B" gets the description "A → B".
            item.description = line.startStation + " → " + line.endStation;
            items.add(item);
        }
        
        for (BusStation station : data.microStations) {
            BusStopItem item = new BusStopItem();
            item.type = "micro_bus_station";
            item.name = station.name;
            item.id = station.id;
            item.description = station.address;
            item.latitude = station.latitude;
            item.longitude = station.longitude;
            items.add(item);
        }
        
        for (BusLine line : data.commonLines) {
            BusStopItem item = new BusStopItem();
            item.type = "common_bus_line";
            item.name = line.name;
            item.id = line.id;
            item.description = line.startStation + " → " + line.endStation;
            items.add(item);
        }
        
        for (BusStation station : data.commonStations) {
            BusStopItem item = new BusStopItem();
            item.type = "common_bus_station";
            item.name = station.name;
            item.id = station.id;
            item.description = station.address;
            item.latitude = station.latitude;
            item.longitude = station.longitude;
            items.add(item);
        }
        
        for (AmapPoi poi : data.pois) {
            BusStopItem item = new BusStopItem();
            item.type = "amap_poi";
            item.name = poi.name;
            item.id = poi.id;
            item.description = poi.address;
            item.latitude = poi.latitude;
            item.longitude = poi.longitude;
            items.add(item);
        }
        
        return items;
    }

    public RouteListPresenter(RouteDataSource source) {
        this.source = source;
        // Registers this presenter with the source during construction, before any other call can
        // reach it.
        source.setPresenter(this);
    }

    @Override
    public void loadRoutes() {
        // Clears the stored items first, then shows an empty list so the view matches the cleared
        // store.
        DatabaseInitializer.INSTANCE.clearItems();
        
        // The source must also be a RouteListReceiver, or this cast throws.
        RouteListReceiver receiver = (RouteListReceiver) Objects.requireNonNull(source);
        List<BusStopItem> emptyItems = new ArrayList<>();
        receiver.showItems(emptyItems);
    }

    @Override
    public void addRouteItem(BusStopItem item) {
        DatabaseInitializer.INSTANCE.saveItem(item);
    }

    @Override
    public void openRoute(String keyword, boolean useCache, Context context) {
        // A cached search shows no loading indicator; only a fresh search does.
        if (!useCache) source.showLoading();
        DatabaseInitializer.INSTANCE.search(keyword, new RouteSearchCallback(this, useCache));
    }

    @Override
    public void reloadRoutes() {
        LoadingView loadingView = source;
        if (loadingView != null) loadingView.showLoading();
        DatabaseInitializer.INSTANCE.loadItems(new RouteDataCallback(this));
    }
}
