// Stands in for DBFlow (not served): a table column, and the conditions made from it. The
// one-letter methods are the obfuscated names the code calls: a(Object) eq, a(String) like,
// c eq, b greaterThan, d notEq, a(first, rest...) in.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Operator;

import java.util.List;

public class Property<T> implements IProperty {

    private final String columnName;

    public Property(Class<?> table, String columnName) {
        this.columnName = columnName;
    }

    @Override
    public void appendTo(StringBuilder query, List<String> args) {
        query.append(QueryBuilder.quoteIfNeeded(columnName));
    }

    public Operator<T> eq(T value) {
        return new Operator<>(this, "=", value);
    }

    public Operator<T> notEq(T value) {
        return new Operator<>(this, "!=", value);
    }

    public Operator<T> like(String value) {
        return new Operator<>(this, "LIKE", value);
    }

    public Operator<T> greaterThan(T value) {
        return new Operator<>(this, ">", value);
    }

    @SafeVarargs
    public final Operator<T> in(T first, T... rest) {
        Object[] values = new Object[rest.length + 1];
        values[0] = first;
        System.arraycopy(rest, 0, values, 1, rest.length);
        return new Operator<>(this, "IN", values);
    }

    @SuppressWarnings("unchecked")
    public Operator<T> a(Object value) {
        return eq((T) value);
    }

    public Operator<T> a(String value) {
        return like(value);
    }

    @SafeVarargs
    public final Operator<T> a(T first, T... rest) {
        return in(first, rest);
    }

    public Operator<T> b(T value) {
        return greaterThan(value);
    }

    public Operator<T> c(T value) {
        return eq(value);
    }

    public Operator<T> d(T value) {
        return notEq(value);
    }

    @Override
    public String toString() {
        return QueryBuilder.quoteIfNeeded(columnName);
    }
}
