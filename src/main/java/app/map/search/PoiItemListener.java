package app.map.search;

import com.amap.api.services.core.PoiItem;

/**
 * Callback for single POI lookups; it is registered on every keyword search.
 */
public final class PoiItemListener implements e.b.a.f.j.e_2.a_2 {
    public PoiItemListener(MapSearchPresenter mapSearchPresenter) {
        this.presenter = mapSearchPresenter;
    }

    public final MapSearchPresenter presenter;

    /**
     * Has no body, so a single-item result or its errorCode is ignored.
     */
    public void a(PoiItem item, int errorCode) {
    }
}
