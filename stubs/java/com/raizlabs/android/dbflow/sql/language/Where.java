// Part of the small DBFlow 4 replacement (see config.FlowManager).
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public class Where<TModel> extends BaseModelQueriable<TModel> {
    private final From<TModel> from;
    private final OperatorGroup operatorGroup = OperatorGroup.clause();

    public Where(From<TModel> from, SQLOperator... conditions) {
        super(from.getTable());
        this.from = from;
        for (SQLOperator condition : conditions) {
            operatorGroup.and(condition);
        }
    }

    public Where<TModel> and(SQLOperator condition) {
        operatorGroup.and(condition);
        return this;
    }

    @Override
    String getQuery(List<String> args) {
        StringBuilder query = new StringBuilder(from.getQuery(args));
        if (!operatorGroup.isEmpty()) {
            operatorGroup.appendConditionToQuery(query.append(" WHERE "), args);
        }
        return query.toString();
    }
}
