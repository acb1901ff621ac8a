// Stands in for DBFlow (not served): one column compared with one or more values, each value a
// bound parameter.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import java.util.List;

public class Operator<T> implements SQLOperator {

    private final IProperty column;

    private final String operation;

    private final Object[] values;

    public Operator(IProperty column, String operation, Object... values) {
        this.column = column;
        this.operation = operation;
        this.values = values;
    }

    static void appendValue(StringBuilder query, List<String> args, Object value) {
        if (value == null) {
            query.append("NULL");
        } else {
            query.append('?');
            args.add(value instanceof Boolean ? ((Boolean) value ? "1" : "0") : String.valueOf(value));
        }
    }

    @Override
    public void appendConditionToQuery(StringBuilder query, List<String> args) {
        column.appendTo(query, args);
        query.append(' ').append(operation).append(' ');
        if (values.length == 1 && !"IN".equals(operation)) {
            appendValue(query, args, values[0]);
        } else {
            query.append('(');
            for (int index = 0; index < values.length; index++) {
                if (index > 0) {
                    query.append(',');
                }
                appendValue(query, args, values[index]);
            }
            query.append(')');
        }
    }
}
