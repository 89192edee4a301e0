/*
 * Receives the result of the async DBFlow query for stored MapPoiHistory rows and hands the rows
 * to the presenter's MapSearchFragment.
 */
package app.map.search;

import java.util.ArrayList;
import java.util.List;

import com.raizlabs.android.dbflow.structure.database.transaction.QueryTransaction;

import search.db.MapPoiHistory;

public final class SearchResultListener<TResult> implements QueryTransaction.QueryResultListCallback<MapPoiHistory> {
    public final MapSearchPresenter presenter;

    @Override
    public final void onListQueryResult(QueryTransaction request, List<MapPoiHistory> list) {
        MapSearchFragment mapSearchView = (MapSearchFragment)this.presenter.mapSearchView;
        // The cast requires the query to deliver an ArrayList; any other List type would throw
        // ClassCastException.
        mapSearchView.showResults((ArrayList<MapPoiHistory>)list);
    }

    public SearchResultListener(MapSearchPresenter mapSearchPresenter) {
        this.presenter = mapSearchPresenter;
    }
}
