// Part of the small DBFlow 4 replacement (see config.FlowManager).
package com.raizlabs.android.dbflow.structure.database;

import android.database.Cursor;
import android.database.CursorWrapper;

public class FlowCursor extends CursorWrapper {

    private FlowCursor(Cursor cursor) {
        super(cursor);
    }

    public static FlowCursor from(Cursor cursor) {
        return cursor instanceof FlowCursor ? (FlowCursor) cursor : new FlowCursor(cursor);
    }

    public int getIntOrDefault(String columnName) {
        int index = getColumnIndex(columnName);
        return index != -1 && !isNull(index) ? getInt(index) : 0;
    }

    public double getDoubleOrDefault(String columnName) {
        int index = getColumnIndex(columnName);
        return index != -1 && !isNull(index) ? getDouble(index) : 0;
    }

    public String getStringOrDefault(String columnName) {
        int index = getColumnIndex(columnName);
        return index != -1 && !isNull(index) ? getString(index) : null;
    }
}
