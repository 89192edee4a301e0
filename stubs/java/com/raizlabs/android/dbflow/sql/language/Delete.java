// Part of the small DBFlow 4 replacement (see config.FlowManager).
package com.raizlabs.android.dbflow.sql.language;

public class Delete implements Query {

    /** Deletes the rows of the table that meet the conditions, all of them without any. */
    public static <TModel> void table(Class<TModel> table, SQLOperator... conditions) {
        new Where<>(new From<>(new Delete(), table), conditions).executeUpdateDelete();
    }

    @Override
    public String getQuery() {
        return "DELETE";
    }
}
