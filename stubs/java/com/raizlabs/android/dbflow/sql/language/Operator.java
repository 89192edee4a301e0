// Part of the small DBFlow 4 replacement (see config.FlowManager).
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public class Operator<T> implements SQLOperator {
    private final String column;
    private final T value;

    public static <T> Operator<T> op(String column, T value) {
        return new Operator<>(column, value);
    }

    private Operator(String column, T value) {
        this.column = column;
        this.value = value;
    }

    @Override
    public void appendConditionToQuery(StringBuilder query, List<String> args) {
        query.append(column);
        if (value == null) {
            query.append(" IS NULL");
        } else {
            // Binds the value, while DBFlow inlines it, escaped, in the SQL.
            query.append("=?");
            args.add(String.valueOf(value));
        }
    }
}
