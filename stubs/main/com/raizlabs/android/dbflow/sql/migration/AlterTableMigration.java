// Stands in for DBFlow (not served): adds columns to a model's table on upgrade.
package com.raizlabs.android.dbflow.sql.migration;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

public class AlterTableMigration<TModel> implements Migration {

    private final Class<TModel> table;

    private final List<String> columnDefinitions = new ArrayList<>();

    private final List<String> queries = new ArrayList<>();

    public AlterTableMigration(Class<TModel> table) {
        this.table = table;
    }

    public Class<TModel> getTable() {
        return table;
    }

    public AlterTableMigration<TModel> addColumn(SQLiteType type, String columnName) {
        columnDefinitions.add(QueryBuilder.quoteIfNeeded(columnName) + " " + type.name());
        return this;
    }

    /**
     * Builds one ALTER TABLE statement a column, from the columns added before this call.
     */
    @Override
    public void onPreMigrate() {
        queries.clear();
        String tableName = FlowManager.getTableName(table);
        for (String definition : columnDefinitions) {
            queries.add("ALTER TABLE " + tableName + " ADD COLUMN " + definition);
        }
    }

    @Override
    public void migrate(DatabaseWrapper database) {
        for (String query : queries) {
            database.execSQL(query);
        }
    }

    @Override
    public void onPostMigrate() {
        queries.clear();
    }
}
