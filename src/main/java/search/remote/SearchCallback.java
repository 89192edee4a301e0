/*
 * Adapts the network callback to a ResultListener: success payloads are cast to SearchResult, and
 * failures pass on their message unchanged.
 */
package search.remote;

import e.x.a.api.DisposableCallback;
import e.x.a.api.ResultListener;
import app.model.SearchResult;

public class SearchCallback extends DisposableCallback {

    public final ResultListener delegate;

    public SearchCallback(SearchRemote searchRemote, ResultListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onSuccess(Object o) {
        // A payload of any other type throws ClassCastException here.
        SearchResult result = (SearchResult) o;
        delegate.onSuccess(result);
    }

    @Override
    public void onFailure(String s) {
        delegate.onFailure(s);
    }
}
