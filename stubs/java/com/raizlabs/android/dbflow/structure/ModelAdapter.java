// Part of the small DBFlow 4 replacement (see config.FlowManager).
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/** A table's statements, bindings and cursor loading, as the generated adapters give them. */
public abstract class ModelAdapter<TModel> {
    private final DatabaseDefinition databaseDefinition;
    private ModelSaver<TModel> modelSaver;

    public ModelAdapter(DatabaseDefinition databaseDefinition) {
        this.databaseDefinition = databaseDefinition;
    }

    public abstract Class<TModel> getModelClass();

    public abstract String getTableName();

    public abstract TModel newInstance();

    public abstract String getCreationQuery();

    public abstract String getInsertStatementQuery();

    public abstract String getCompiledStatementQuery();

    public abstract String getUpdateStatementQuery();

    public abstract String getDeleteStatementQuery();

    public abstract void bindToInsertStatement(DatabaseStatement statement, TModel model, int start);

    public abstract void bindToStatement(DatabaseStatement statement, TModel model);

    public abstract void bindToUpdateStatement(DatabaseStatement statement, TModel model);

    public abstract void bindToDeleteStatement(DatabaseStatement statement, TModel model);

    public abstract void loadFromCursor(FlowCursor cursor, TModel model);

    public abstract boolean exists(TModel model, DatabaseWrapper wrapper);

    public abstract OperatorGroup getPrimaryConditionClause(TModel model);

    public Number getAutoIncrementingId(TModel model) {
        // Throws UnsupportedOperationException here, where DBFlow's default throws its
        // InvalidDBConfiguration.
        throw new UnsupportedOperationException(getTableName() + " has no auto-incrementing column");
    }

    public void updateAutoIncrement(TModel model, Number id) {
    }

    public ModelSaver<TModel> createSingleModelSaver() {
        return new ModelSaver<>();
    }

    public ModelSaver<TModel> getModelSaver() {
        if (modelSaver == null) {
            modelSaver = createSingleModelSaver();
            modelSaver.setModelAdapter(this);
        }
        return modelSaver;
    }

    public DatabaseDefinition getDatabaseDefinition() {
        return databaseDefinition;
    }

    public boolean save(TModel model) {
        return getModelSaver().save(model);
    }

    public boolean delete(TModel model) {
        return getModelSaver().delete(model);
    }
}
