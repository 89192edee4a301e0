// Small replacement for DBFlow 4 (not served here), written for this project: databases on Android's SQLite.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class FlowManager {
    private static Context context;
    private static final Map<Class<?>, DatabaseConfig> configs = new HashMap<>();
    private static final Set<Class<?>> loadedHolders = new HashSet<>();
    private static final Map<Class<?>, DatabaseDefinition> tables = new HashMap<>();

    private FlowManager() {
    }

    /** Keeps the context and the database configs; loads the generated holder and the holders the config names. */
    public static synchronized void init(FlowConfig flowConfig) {
        context = flowConfig.getContext();
        configs.putAll(flowConfig.databaseConfigMap());
        Set<Class<? extends DatabaseHolder>> holders = new LinkedHashSet<>();
        holders.add(GeneratedDatabaseHolder.class);
        holders.addAll(flowConfig.databaseHolders());
        for (Class<? extends DatabaseHolder> holder : holders) {
            if (loadedHolders.add(holder)) {
                try {
                    tables.putAll(holder.getDeclaredConstructor().newInstance().tables);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    public static synchronized Context getContext() {
        if (context == null) {
            throw new IllegalStateException("FlowManager.init(FlowConfig) has not been called");
        }
        return context;
    }

    static synchronized DatabaseConfig getConfig(Class<?> databaseClass) {
        return configs.get(databaseClass);
    }

    public static synchronized DatabaseDefinition getDatabaseForTable(Class<?> table) {
        DatabaseDefinition definition = tables.get(table);
        if (definition == null) {
            // An unregistered table throws IllegalArgumentException here, while DBFlow throws its
            // InvalidDBConfiguration.
            throw new IllegalArgumentException("No database holds the table " + table.getName());
        }
        return definition;
    }

    public static <TModel> ModelAdapter<TModel> getModelAdapter(Class<TModel> table) {
        return getDatabaseForTable(table).getModelAdapterForTable(table);
    }

    public static DatabaseWrapper getWritableDatabaseForTable(Class<?> table) {
        return getDatabaseForTable(table).getWritableDatabase();
    }
}
