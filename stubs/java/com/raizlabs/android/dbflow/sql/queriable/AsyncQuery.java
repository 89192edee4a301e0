// Part of the small DBFlow 4 replacement (see config.FlowManager).
package com.raizlabs.android.dbflow.sql.queriable;

import android.os.Handler;
import android.os.Looper;

import com.raizlabs.android.dbflow.sql.language.BaseModelQueriable;
import com.raizlabs.android.dbflow.structure.database.transaction.QueryTransaction;

import java.util.List;

/** Runs a query on a thread of its own and hands the list to the callback on the main thread. */
public class AsyncQuery<TModel> {
    private final BaseModelQueriable<TModel> queriable;
    private QueryTransaction.QueryResultListCallback<TModel> queryResultListCallback;

    public AsyncQuery(BaseModelQueriable<TModel> queriable) {
        this.queriable = queriable;
    }

    public AsyncQuery<TModel> queryListResultCallback(QueryTransaction.QueryResultListCallback<TModel> callback) {
        queryResultListCallback = callback;
        return this;
    }

    public void execute() {
        QueryTransaction<TModel> transaction = new QueryTransaction<>();
        QueryTransaction.QueryResultListCallback<TModel> callback = queryResultListCallback;
        Handler main = new Handler(Looper.getMainLooper());
        // A new thread per call, while DBFlow queues these transactions on one thread.
        new Thread(() -> {
            List<TModel> models = queriable.queryList();
            if (callback != null) {
                main.post(() -> callback.onListQueryResult(transaction, models));
            }
        }).start();
    }
}
