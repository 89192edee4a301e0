package app.map.search;

import java.util.ArrayList;
import java.util.List;

import search.db.MapPoiHistory;

/**
 * Receives the stored MapPoiHistory rows and passes them to the map search fragment.
 */
public final class SearchResultListener<TResult> implements e.w.a.a.f.a.a.g_2.b_2<MapPoiHistory> {
    public final MapSearchPresenter presenter;

    @Override
    public final void a(e.w.a.a.f.a.a.g_2<Object> request, List<MapPoiHistory> list) {
        // A null list throws at once; an empty list still reaches showResults.
        if (list == null) {
            h.b.a.b_2.a("tResult");
            throw null;
        } else {
            MapSearchFragment mapSearchView = (MapSearchFragment)this.presenter.mapSearchView;
            // The cast relies on the query handing back an ArrayList.
            mapSearchView.showResults((ArrayList<MapPoiHistory>)list);
        }
    }

    public SearchResultListener(MapSearchPresenter mapSearchPresenter) {
        this.presenter = mapSearchPresenter;
    }
}
