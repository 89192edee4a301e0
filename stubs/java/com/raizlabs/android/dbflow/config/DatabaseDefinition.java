// Part of the small DBFlow 4 replacement (see FlowManager).
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.LinkedHashMap;
import java.util.Map;

/** One database: its tables' adapters and its SQLite file, named by its DatabaseConfig or its class. */
public class DatabaseDefinition {
    private final Class<?> databaseClass;
    private final Map<Class<?>, ModelAdapter<?>> adapters = new LinkedHashMap<>();
    private Context openedWith;
    private DatabaseWrapper wrapper;

    public DatabaseDefinition(Class<?> databaseClass) {
        this.databaseClass = databaseClass;
    }

    public void addModelAdapter(ModelAdapter<?> adapter) {
        adapters.put(adapter.getModelClass(), adapter);
    }

    @SuppressWarnings("unchecked")
    public <TModel> ModelAdapter<TModel> getModelAdapterForTable(Class<TModel> table) {
        return (ModelAdapter<TModel>) adapters.get(table);
    }

    public String getDatabaseName() {
        DatabaseConfig config = FlowManager.getConfig(databaseClass);
        return config != null && config.getDatabaseName() != null ? config.getDatabaseName() : databaseClass.getSimpleName();
    }

    /** Opens the database on first use (again after FlowManager.init gave another context); creates missing tables. */
    public synchronized DatabaseWrapper getWritableDatabase() {
        Context context = FlowManager.getContext();
        if (wrapper == null || openedWith != context || !wrapper.getDatabase().isOpen()) {
            // The version stays 1 and onUpgrade is empty, so no DBFlow migrations run.
            SQLiteOpenHelper helper = new SQLiteOpenHelper(context, getDatabaseName() + ".db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onOpen(SQLiteDatabase db) {
                    for (ModelAdapter<?> adapter : adapters.values()) {
                        // Runs on every open rather than only on creation, so each creation query
                        // must work when its table already exists.
                        db.execSQL(adapter.getCreationQuery());
                    }
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
            wrapper = new DatabaseWrapper(helper.getWritableDatabase());
            openedWith = context;
        }
        return wrapper;
    }
}
