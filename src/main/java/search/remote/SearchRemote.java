package search.remote;

import e.x.a.api.ResultListener;
import app.network.ApiClient;
import app.model.SearchResult;

public enum SearchRemote implements SearchDataSource {

    INSTANCE;

    public boolean initialized;

    /**
     * Always sends an empty type, so searches are by keywords alone.
     */
    public void search(String editable, ResultListener<SearchResult> callback) {
        ApiClient.INSTANCE.retrofit.a(SearchApi.class)
                .searchPoi(editable, "")
                .b(g.a.g.b_2.b())
                .a(g.a.a.a.b_2.a())
                .a(new SearchCallback(this, callback));
    }
}
