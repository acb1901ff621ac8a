// Stands in for DBFlow (not served): a cursor read by column name, giving a default where the
// column is missing or NULL.
package com.raizlabs.android.dbflow.structure.database;

import android.database.Cursor;
import android.database.CursorWrapper;

public class FlowCursor extends CursorWrapper {

    protected FlowCursor(Cursor cursor) {
        super(cursor);
    }

    public static FlowCursor from(Cursor cursor) {
        return cursor instanceof FlowCursor ? (FlowCursor) cursor : new com.raizlabs.android.dbflow.structure.b.j(cursor);
    }

    public String getStringOrDefault(String columnName) {
        int index = getColumnIndex(columnName);
        return index != -1 && !isNull(index) ? getString(index) : null;
    }

    public String c(String columnName) {
        return getStringOrDefault(columnName);
    }

    public int a(String columnName) {
        return getIntOrDefault(columnName);
    }

    public boolean getBoolean(int index) {
        return getInt(index) == 1;
    }

    public boolean a(int index) {
        return getBoolean(index);
    }

    public int getIntOrDefault(String columnName) {
        int index = getColumnIndex(columnName);
        return index != -1 && !isNull(index) ? getInt(index) : 0;
    }

    public long getLongOrDefault(String columnName) {
        int index = getColumnIndex(columnName);
        return index != -1 && !isNull(index) ? getLong(index) : 0;
    }
}
