// Part of the small DBFlow 4 replacement (see config.FlowManager).
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.List;

public class From<TModel> extends BaseModelQueriable<TModel> {
    private final Query queryBase;

    public From(Query queryBase, Class<TModel> table) {
        super(table);
        this.queryBase = queryBase;
    }

    @Override
    String getQuery(List<String> args) {
        return queryBase.getQuery() + " FROM " + FlowManager.getModelAdapter(getTable()).getTableName();
    }
}
