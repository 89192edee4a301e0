package app.map.search;

import search.db.MapPoiHistory;

/**
 * What the map search screen asks of its presenter.
 */
public interface MapSearchContract {
    void onEntitySelected(MapPoiHistory entity);

    void fetchPoiList();

    /**
     * Returns the chosen place together with the keyword and the callId it answers.
     */
    void sendResult(String callId, MapPoiHistory result, String keyword);

    void searchKeyword(String keyword);

    void clearResults();
}
