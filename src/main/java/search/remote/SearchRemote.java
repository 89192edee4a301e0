/*
 * Process-wide search source, whose initialized flag SearchComponent uses to run database setup
 * once.
 */
package search.remote;

import e.x.a.api.ResultListener;
import app.network.ApiClient;
import app.model.SearchResult;

public enum SearchRemote implements SearchDataSource {

    INSTANCE;

    public boolean initialized;

    public void search(String keywords, ResultListener<SearchResult> callback) {
        // Creates the API on each call, sends an empty type, runs the request on the IO scheduler
        // and delivers the outcome to the callback on the main thread.
        ApiClient.INSTANCE.retrofit.create(SearchApi.class)
                .searchPoi(keywords, "")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SearchCallback(this, callback));
    }
}
