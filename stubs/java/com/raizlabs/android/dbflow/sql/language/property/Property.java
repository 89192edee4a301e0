// Part of the small DBFlow 4 replacement (see config.FlowManager).
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.Operator;

public class Property<T> implements IProperty {
    private final String columnName;

    /**
     * The table is ignored, while DBFlow keeps it for getTable().
     */
    public Property(Class<?> table, String columnName) {
        this.columnName = columnName;
    }

    @Override
    public String getQuery() {
        return "`" + columnName + "`";
    }

    public Operator<T> eq(T value) {
        return Operator.op(getQuery(), value);
    }
}
