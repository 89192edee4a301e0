package search.remote;

import app.model.SearchResult;
import e.x.a.api.ResultListener;

/**
 * Where the topic search gets its results.
 */
public interface SearchDataSource {
    /**
     * Results arrive through callback, not as a return value.
     */
    void search(String keywords, ResultListener<SearchResult> callback);
}
