// Stands in for DBFlow (not served): ModelAdapter under the obfuscated name the code calls, with
// the statement, wrapper and cursor under their obfuscated names too.
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.a.a_2;
import com.raizlabs.android.dbflow.sql.language.a.c_2;
import com.raizlabs.android.dbflow.sql.language.o;
import com.raizlabs.android.dbflow.structure.b.g;
import com.raizlabs.android.dbflow.structure.b.i;
import com.raizlabs.android.dbflow.structure.b.j;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public abstract class f_2<TModel> extends ModelAdapter<TModel> {

    public f_2(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public abstract a_2[] getAllColumnProperties();

    @Override
    public abstract c_2 getProperty(String columnName);

    @Override
    public abstract o getPrimaryConditionClause(TModel model);

    public abstract void bindToInsertStatement(g statement, TModel model, int start);

    public abstract void bindToUpdateStatement(g statement, TModel model);

    public abstract void bindToDeleteStatement(g statement, TModel model);

    public abstract boolean exists(TModel model, i wrapper);

    public abstract void loadFromCursor(j cursor, TModel model);

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, TModel model, int start) {
        bindToInsertStatement((g) statement, model, start);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, TModel model) {
        bindToUpdateStatement((g) statement, model);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, TModel model) {
        bindToDeleteStatement((g) statement, model);
    }

    @Override
    public final boolean exists(TModel model, DatabaseWrapper wrapper) {
        return exists(model, (i) wrapper);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, TModel model) {
        loadFromCursor((j) cursor, model);
    }
}
