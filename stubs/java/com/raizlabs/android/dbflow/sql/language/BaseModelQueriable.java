// Part of the small DBFlow 4 replacement (see config.FlowManager).
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

/** A statement on one table; its values are bound as parameters. */
public abstract class BaseModelQueriable<TModel> {
    private final Class<TModel> table;

    BaseModelQueriable(Class<TModel> table) {
        this.table = table;
    }

    public Class<TModel> getTable() {
        return table;
    }

    abstract String getQuery(List<String> args);

    private FlowCursor query(DatabaseWrapper wrapper) {
        List<String> args = new ArrayList<>();
        String query = getQuery(args);
        return wrapper.rawQuery(query, args.toArray(new String[0]));
    }

    public List<TModel> queryList() {
        ModelAdapter<TModel> adapter = FlowManager.getModelAdapter(table);
        List<TModel> models = new ArrayList<>();
        try (FlowCursor cursor = query(FlowManager.getWritableDatabaseForTable(table))) {
            while (cursor.moveToNext()) {
                TModel model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                models.add(model);
            }
        }
        return models;
    }

    /**
     * Reads every matching row and keeps the first, while DBFlow's Where.querySingle adds LIMIT 1
     * first.
     */
    public TModel querySingle() {
        List<TModel> models = queryList();
        return models.isEmpty() ? null : models.get(0);
    }

    public boolean hasData(DatabaseWrapper wrapper) {
        try (FlowCursor cursor = query(wrapper)) {
            return cursor.moveToFirst();
        }
    }

    public long executeUpdateDelete() {
        List<String> args = new ArrayList<>();
        DatabaseStatement statement = FlowManager.getWritableDatabaseForTable(table).compileStatement(getQuery(args));
        try {
            for (int i = 0; i < args.size(); i++) {
                statement.bindStringOrNull(i + 1, args.get(i));
            }
            // No table-change notification follows, unlike DBFlow, which notifies listeners when
            // rows were affected.
            return statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }
}
