/*
 * Holds one POI query listener in a public field so that it can be passed around as a single
 * object.
 */
package map.search.dispatch;

import search.poi.PoiSearchUtil;

public class ListenerWrapper {

    public PoiSearchUtil.PoiQuery listener;

    /**
     * 构造函数
     *
     * @param listener
     */
    public ListenerWrapper(PoiSearchUtil.PoiQuery listener) {
        this.listener = listener;
    }
}
