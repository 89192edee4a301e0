// Part of the small DBFlow 4 replacement (see config.FlowManager).
package com.raizlabs.android.dbflow.structure.database;

import android.database.sqlite.SQLiteDatabase;

public class DatabaseWrapper {
    private final SQLiteDatabase database;

    public DatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public DatabaseStatement compileStatement(String rawQuery) {
        return new DatabaseStatement(database.compileStatement(rawQuery));
    }

    public FlowCursor rawQuery(String query, String[] selectionArgs) {
        return FlowCursor.from(database.rawQuery(query, selectionArgs));
    }
}
