/*
 * Receives AMap POI search callbacks for MapSearchPresenter and turns each result page into
 * MapPoiHistory rows shown in the presenter's fragment.
 */
package app.map.search;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.ArrayList;

import search.db.MapPoiHistory;

public final class PoiItemListener implements PoiSearch.OnPoiSearchListener {
    public PoiItemListener(MapSearchPresenter mapSearchPresenter) {
        this.presenter = mapSearchPresenter;
    }

    public final MapSearchPresenter presenter;

    /**
     * Single-item lookup results are ignored.
     */
    public void onPoiItemSearched(PoiItem item, int errorCode) {
    }

    /**
     * Each place found becomes a row of the search list, in the order of the result page.
     */
    @Override
    public void onPoiSearched(PoiResult result, int errorCode) {
        ArrayList<MapPoiHistory> places = new ArrayList<>();
        for (PoiItem item : result.getPois()) {
            // These rows are only built for display and are not saved here. Only onEntitySelected
            // stores the one the user picks.
            MapPoiHistory place = new MapPoiHistory();
            place.key = item.toString();
            place.lat = item.getLatLonPoint().getLatitude();
            place.lon = item.getLatLonPoint().getLongitude();
            places.add(place);
        }
        ((MapSearchFragment) presenter.mapSearchView).showResults(places);
    }
}
