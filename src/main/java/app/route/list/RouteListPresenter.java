/*
 * Drives a search screen: it runs point-of-interest searches and saves, loads and clears history
 * through DatabaseInitializer. Results come back through SearchQueryCallback and
 * SearchHistoryCallback, which receive this presenter. buildItems flattens one search result into
 * a single list of BusStopItem rows.
 */
package app.route.list;

import android.content.Context;

import app.bus.model.AmapPoi;
import app.bus.model.BusLine;
import app.bus.model.BusRouteData;
import app.bus.model.BusStation;
import app.bus.db.BusStopItem;
import app.bus.api.DatabaseInitializer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RouteListPresenter implements SearchPresenter {

    public final SearchView view;

    /**
     * Rows keep a fixed order: micro-bus lines, micro-bus stations, common lines, common stations,
     * then map places. The type string tells them apart, and an empty section adds no rows.
     */
    public final List<BusStopItem> buildItems(BusRouteData data) {
        List<BusStopItem> items = new ArrayList<>();
        
        for (BusLine line : data.microBusLines) {
            BusStopItem item = new BusStopItem();
            item.type = "micro_bus_line";
            item.title = line.name;
            item.id = line.lineId;
            // Lines show their two ends, such as "A → B", and carry no coordinates; stations and
            // places carry theirs.
            item.description = line.startStation + " → " + line.endStation;
            items.add(item);
        }
        
        for (BusStation station : data.microBusStations) {
            BusStopItem item = new BusStopItem();
            item.type = "micro_bus_station";
            item.title = station.name;
            item.id = station.stationId;
            item.description = station.location;
            item.latitude = station.latitude;
            item.longitude = station.longitude;
            items.add(item);
        }
        
        for (BusLine line : data.commonBusLines) {
            BusStopItem item = new BusStopItem();
            item.type = "common_bus_line";
            item.title = line.name;
            item.id = line.lineId;
            item.description = line.startStation + " → " + line.endStation;
            items.add(item);
        }
        
        for (BusStation station : data.commonBusStations) {
            BusStopItem item = new BusStopItem();
            item.type = "common_bus_station";
            item.title = station.name;
            item.id = station.stationId;
            item.description = station.location;
            item.latitude = station.latitude;
            item.longitude = station.longitude;
            items.add(item);
        }
        
        // Map places carry an id, an address and coordinates, as stations do.
        for (AmapPoi poi : data.amapPois) {
            BusStopItem item = new BusStopItem();
            item.type = "amap_poi";
            item.title = poi.name;
            item.id = poi.id;
            item.description = poi.address;
            item.latitude = poi.latitude;
            item.longitude = poi.longitude;
            items.add(item);
        }
        
        return items;
    }

    public RouteListPresenter(SearchView view) {
        this.view = view;
        // Registers this presenter with the view during construction, before any other call can
        // reach it.
        view.onResult(this);
    }

    @Override
    public void clearHistory() {
        // After the store is cleared, the view gets an empty list directly instead of reloading
        // history.
        DatabaseInitializer.INSTANCE.clearHistory();
        
        // The view must also be a SearchFragment, or this cast throws.
        SearchFragment receiver = (SearchFragment) Objects.requireNonNull(view);
        List<BusStopItem> emptyItems = new ArrayList<>();
        receiver.showHistory(emptyItems);
    }

    @Override
    public void saveHistory(BusStopItem item) {
        DatabaseInitializer.INSTANCE.saveHistory(item);
    }

    @Override
    public void search(String keyword, boolean fromUser, Context context) {
        // A live search shows no loading indicator; only an explicit search does.
        if (!fromUser) view.showLoading();
        // fromUser is passed to the callback together with this presenter.
        DatabaseInitializer.INSTANCE.searchPois(keyword, new SearchQueryCallback(this, fromUser));
    }

    @Override
    public void loadHistory() {
        // view is final and set in the constructor, so this check only guards against a null
        // passed there.
        if (view != null) view.showLoading();
        DatabaseInitializer.INSTANCE.loadHistory(new SearchHistoryCallback(this));
    }
}
