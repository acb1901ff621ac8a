// Stands in for DBFlow (not served): conditions, order, limit and offset of a query, and its
// execution against the model's database.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

public class Where<T> {

    private final From<T> from;

    private final OperatorGroup conditions = new OperatorGroup();

    private final List<OrderBy> orderBys = new ArrayList<>();

    private int limit = -1;

    private int offset = -1;

    Where(From<T> from) {
        this.from = from;
    }

    public Where<T> and(SQLOperator condition) {
        conditions.and(condition);
        return this;
    }

    public Where<T> a(SQLOperator condition) {
        return and(condition);
    }

    public Where<T> andAll(SQLOperator... conditions) {
        this.conditions.andAll(conditions);
        return this;
    }

    public Where<T> orderBy(OrderBy orderBy) {
        orderBys.add(orderBy);
        return this;
    }

    public Where<T> orderBy(IProperty property, boolean ascending) {
        return orderBy(new OrderBy(property, ascending));
    }

    public Where<T> limit(int count) {
        limit = count;
        return this;
    }

    public Where<T> a(int count) {
        return limit(count);
    }

    public Where<T> offset(int count) {
        offset = count;
        return this;
    }

    public Where<T> b(int count) {
        return offset(count);
    }

    private Select select() {
        return from.statement instanceof Select ? (Select) from.statement : new Select();
    }

    String toQuery(Select select, List<String> args) {
        StringBuilder query = new StringBuilder();
        if (select == null) {
            query.append("DELETE");
        } else {
            select.appendTo(query, args);
        }
        query.append(" FROM ").append(from.getTableName());
        if (!conditions.isEmpty()) {
            query.append(" WHERE ");
            conditions.appendConditionToQuery(query, args);
        }
        if (select != null) {
            for (int index = 0; index < orderBys.size(); index++) {
                query.append(index == 0 ? " ORDER BY " : ",");
                orderBys.get(index).appendTo(query, args);
            }
            if (limit >= 0 || offset >= 0) {
                query.append(" LIMIT ").append(limit);
            }
            if (offset >= 0) {
                query.append(" OFFSET ").append(offset);
            }
        }
        return query.toString();
    }

    private DatabaseWrapper database() {
        return FlowManager.getDatabaseForTable(from.table).getWritableDatabase();
    }

    private FlowCursor query(Select select, DatabaseWrapper wrapper) {
        List<String> args = new ArrayList<>();
        String query = toQuery(select, args);
        return wrapper.rawQuery(query, args.toArray(new String[0]));
    }

    public List<T> queryList() {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(from.table);
        List<T> models = new ArrayList<>();
        FlowCursor cursor = query(select(), database());
        try {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                models.add(model);
            }
        } finally {
            cursor.close();
        }
        return models;
    }

    /**
     * The first row, or null when none matches.
     */
    public T querySingle() {
        int limitBefore = limit;
        limit = 1;
        try {
            List<T> models = queryList();
            return models.isEmpty() ? null : models.get(0);
        } finally {
            limit = limitBefore;
        }
    }

    public long count(DatabaseWrapper wrapper) {
        FlowCursor cursor = query(new Select(true), wrapper);
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        } finally {
            cursor.close();
        }
    }

    public long count() {
        return count(database());
    }

    public long b() {
        return count();
    }

    public boolean hasData(DatabaseWrapper wrapper) {
        return count(wrapper) > 0;
    }

    public boolean c(DatabaseWrapper wrapper) {
        return hasData(wrapper);
    }

    public void execute() {
        if (from.statement instanceof Delete) {
            List<String> args = new ArrayList<>();
            String query = toQuery(null, args);
            DatabaseWrapper wrapper = database();
            com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement = wrapper.compileStatement(query);
            try {
                for (int index = 0; index < args.size(); index++) {
                    statement.bindString(index + 1, args.get(index));
                }
                statement.executeUpdateDelete();
            } finally {
                statement.close();
            }
        } else {
            query(select(), database()).close();
        }
    }

    public void f() {
        execute();
    }

    @Override
    public String toString() {
        return toQuery(from.statement instanceof Select ? (Select) from.statement : null, new ArrayList<>());
    }
}
