/*
 * Drives a map place search and its stored history. Keyword searches go to the AMap PoiSearch
 * service, and stored picks are read from the MapPoiHistory table through DBFlow. Both kinds of
 * result reach the MapSearchFragment as lists, through PoiItemListener and SearchResultListener.
 * The constructor casts the view holder to MapSearchFragment and registers itself there, so the
 * holder must be that fragment. A chosen place is saved as history, and sendResult returns its
 * coordinates and keyword to the CC caller and then closes the screen.
 */
package app.map.search;

import android.app.Activity;
import android.content.Context;

import search.db.MapPoiHistory;

import com.amap.api.services.poisearch.PoiSearch;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.From;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.queriable.AsyncQuery;

import java.util.ArrayList;

public final class MapSearchPresenter implements MapSearchContract {
    public final Context context;
    public final PresenterHolder<MapSearchContract> mapSearchView;

    public MapSearchPresenter(Context context, PresenterHolder<MapSearchContract> mapSearchView) {
        this.context = context;
        this.mapSearchView = mapSearchView;
        // This cast throws ClassCastException for any other PresenterHolder. Registering here
        // gives the fragment its presenter as soon as the presenter is built.
        MapSearchFragment mapSearchFragment = (MapSearchFragment)this.mapSearchView;
        mapSearchFragment.setPresenter(this);
    }

    public void onEntitySelected(MapPoiHistory entity) {
        // The picked place is stored in the MapPoiHistory table, so the next fetchPoiList lists it
        // again.
        entity.save();
    }

    public void fetchPoiList() {
        // An empty property array selects all columns, so every stored history row is read.
        Select select = new Select(new IProperty[0]);
        From<MapPoiHistory> from = new From<>(select, MapPoiHistory.class);
        AsyncQuery<MapPoiHistory> query = new AsyncQuery<>(from);
        // The listener must be set before execute() runs, or the results would have nowhere to go.
        query.queryListResultCallback(new SearchResultListener<>(this));
        query.execute();
    }

    public void sendResult(String callId, MapPoiHistory result, String keyword) {
        // The coordinates travel as a two-element Double array, latitude first and then longitude,
        // so the caller must read them in that order.
        CCResult componentResult = CCResult.success("result_map_search_poi",
                new Double[]{Double.valueOf(result.lat), Double.valueOf(result.lon)});
        componentResult.addData("keyword_map_search_poi", keyword);
        CC.sendCCResult(callId, componentResult);
        MapSearchFragment mapSearchView = (MapSearchFragment)this.mapSearchView;
        // getActivity() is null once the fragment is detached, and finishing is then skipped. The
        // result has already been sent before this check.
        Activity activity = mapSearchView.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    public void searchKeyword(String keyword) {
        String type = "";
        // The search uses one fixed city and an empty type, so only the keyword varies from one
        // search to the next.
        String city = "苏州";
        PoiSearch.Query query = new PoiSearch.Query(keyword, type, city);

        // Only the first page is requested, holding at most 30 places.
        query.setPageSize(30);
        query.setPageNum(1);
        PoiSearch poiSearch = new PoiSearch(context, query);

        PoiItemListener listener = new PoiItemListener(this);
        // Sets the listener before the search starts, so the first callback is not lost.
        poiSearch.setOnPoiSearchListener(listener);
        poiSearch.searchPOIAsyn();
    }

    public void clearResults() {
        // Every stored history row is deleted, and an empty list is then shown directly without
        // running the query again.
        Delete.table(MapPoiHistory.class);
        ArrayList list = new ArrayList();
        MapSearchFragment mapSearchView = (MapSearchFragment)this.mapSearchView;
        mapSearchView.showResults(list);
    }
}
