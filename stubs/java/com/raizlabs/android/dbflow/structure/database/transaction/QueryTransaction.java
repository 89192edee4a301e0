// Part of the small DBFlow 4 replacement (see config.FlowManager).
package com.raizlabs.android.dbflow.structure.database.transaction;

import java.util.List;

/** The transaction an async query ran in; the callback gets its result list on the main thread. */
public class QueryTransaction<TResult> {

    public interface QueryResultListCallback<TResult> {
        void onListQueryResult(QueryTransaction transaction, List<TResult> tResult);
    }
}
