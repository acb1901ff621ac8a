// Stands in for DBFlow (not served): the table part of a SELECT or DELETE; every query method
// goes through a Where with no conditions.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.List;

public class From<T> {

    final Object statement;

    final Class<T> table;

    From(Object statement, Class<T> table) {
        this.statement = statement;
        this.table = table;
    }

    String getTableName() {
        return FlowManager.getTableName(table);
    }

    public Where<T> where(SQLOperator... conditions) {
        return new Where<>(this).andAll(conditions);
    }

    public Where<T> a(SQLOperator... conditions) {
        return where(conditions);
    }

    public Where<T> orderBy(OrderBy orderBy) {
        return where().orderBy(orderBy);
    }

    public List<T> queryList() {
        return where().queryList();
    }

    public T querySingle() {
        return where().querySingle();
    }

    public long count() {
        return where().count();
    }

    public long b() {
        return count();
    }

    public void execute() {
        where().execute();
    }

    public void f() {
        execute();
    }

    @Override
    public String toString() {
        return where().toString();
    }
}
