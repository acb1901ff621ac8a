// Stands in for DBFlow (not served): FlowCursor under the obfuscated name the code calls.
package com.raizlabs.android.dbflow.structure.b;

import android.database.Cursor;

import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public class j extends FlowCursor {

    public j(Cursor cursor) {
        super(cursor);
    }
}
