package app.map.search;

import android.app.Activity;
import android.content.Context;

import search.db.MapPoiHistory;

import b.x.O;

import map.search.dispatch.Va;
import e.w.a.a.e.a.r;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Map search presenter; it expects mapSearchView to be a MapSearchFragment.
 */
public final class MapSearchPresenter implements MapSearchContract {
    public final Context context;
    public final PresenterHolder<MapSearchContract> mapSearchView;

    public MapSearchPresenter(Context context, PresenterHolder<MapSearchContract> mapSearchView) {
        if (context == null) {
            h.b.a.b_2.a("context");
            throw null;
        }
        if (mapSearchView == null) {
            h.b.a.b_2.a("mapSearchView");
            throw null;
        }
        this.context = context;
        this.mapSearchView = mapSearchView;
        // The cast throws ClassCastException for any other PresenterHolder, and it runs after the
        // fields are set.
        MapSearchFragment mapSearchFragment = (MapSearchFragment)this.mapSearchView;
        mapSearchFragment.setPresenter(this);
    }

    public void onEntitySelected(MapPoiHistory entity) {
        if (entity == null) {
            h.b.a.b_2.a("entity");
            throw null;
        } else {
            entity.b();
        }
    }

    public void fetchPoiList() {
        // Empty condition array, so the query reads every stored MapPoiHistory row.
        r dataSource = new r(new e.w.a.a.e.a.a.a_2[0]);
        e.w.a.a.e.a.h_2 request = new e.w.a.a.e.a.h_2<>(dataSource, MapPoiHistory.class);
        e.w.a.a.e.c.a_2 component = new e.w.a.a.e.c.a_2<>(request);
        // The listener must be set before a() runs, or the results would have nowhere to go.
        component.h = new SearchResultListener<>(this);
        component.a();
    }

    public void saveResult(String callId, MapPoiHistory result, String keyword) {
        if (callId == null) {
            h.b.a.b_2.a("callId");
            throw null;
        }
        if (result == null) {
            h.b.a.b_2.a("result");
            throw null;
        } else if (keyword == null) {
            h.b.a.b_2.a("keyword");
            throw null;
        } else {
            // The coordinates are packed in the order latitude, then longitude; whoever reads the
            // result must use the same order.
            e.e.b.a.a.e_2 componentResult = e.e.b.a.a.e_2.a("result_map_search_poi",
                    new Double[]{Double.valueOf(result.latitude), Double.valueOf(result.longitude)});
            // The extras map is created only when absent, so entries already on the result are
            // kept.
            if (componentResult.d == null) {
                componentResult.d = new HashMap<>(16);
            }
            componentResult.d.put("keyword_map_search_poi", keyword);
            e.e.b.a.a.b_2.a(callId, componentResult);
            MapSearchFragment mapSearchView = (MapSearchFragment)this.mapSearchView;
            Activity activity = mapSearchView.i();
            // The activity can already be gone; the result is still delivered, but finish is then
            // skipped.
            if (activity != null) {
                activity.finish();
            }
        }
    }

    public void searchKeyword(String keyword) {
        if (keyword == null) {
            h.b.a.b_2.a("keyword");
            throw null;
        } else {
            Context context = this.context;
            String empty = "";
            // The city is fixed, so every keyword search is limited to that one city.
            String city = "苏州";
            e.b.a.f.j.e_2.b_2 query = new e.b.a.f.j.e_2.b_2(keyword, empty, city);

            // Asks for 30 results per page, starting from page 1.
            query.e_4 = 30;
            query.d = 1;
            e.b.a.f.h.a_2 dispatcher;
            try {
                if (false) {
                    throw (e.b.a.f.a.g_2) null;
                }
                // Tries the dynamically loaded search wrapper first; if that fails, the dispatcher
                // stays null and the direct class below is tried.
                dispatcher = (e.b.a.f.h.a_2) O.a(context, Va.a(true), "com.amap.api.services.dynamic.PoiSearchWrapper", e.b.a.f.a.d_2.class, new Class[]{Context.class, e.b.a.f.j.e_2.b_2.class}, new Object[]{context, query});
            } catch (e.b.a.f.a.g_2 exception) {
                exception.printStackTrace();
                dispatcher = null;
            }
            if (dispatcher == null) {
                try {
                    // This fallback only runs when the wrapper gave no dispatcher; if it also
                    // throws, the search is silently dropped.
                    dispatcher = new e.b.a.f.a.d_2(context, query);
                } catch (Exception exception1) {
                    exception1.printStackTrace();
                }
            }

            PoiItemListener listener = new PoiItemListener(this);
            // Sets the listener before b() starts the search, so the first callback is not lost.
            if (dispatcher != null) {
                ((e.b.a.f.a.d_2)dispatcher).d = listener;
            }
            if (dispatcher != null) {
                ((e.b.a.f.a.d_2)dispatcher).b();
            }
        }
    }

    public void clearResults() {
        // Deletes the stored rows first, then shows an empty list so the screen matches storage.
        e.w.a.a.e.a.g_2.a(MapPoiHistory.class);
        ArrayList list = new ArrayList();
        MapSearchFragment mapSearchView = (MapSearchFragment)this.mapSearchView;
        mapSearchView.showResults(list);
    }
}
