// Stands in for DBFlow (not served): a property from another property or from a condition, so a
// condition can be an ORDER BY term.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.SQLOperator;

import java.util.List;

public class PropertyFactory {

    public static <T> Property<T> from(Property<T> property) {
        return property;
    }

    public static <T> Property<T> from(SQLOperator condition) {
        return new Property<T>(null, null) {
            @Override
            public void appendTo(StringBuilder query, List<String> args) {
                query.append('(');
                condition.appendConditionToQuery(query, args);
                query.append(')');
            }
        };
    }
}
