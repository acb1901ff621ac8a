// Stands in for DBFlow (not served): SELECT of all columns, some columns, or COUNT(*).
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import java.util.List;

public class Select {

    final boolean count;

    private final IProperty[] properties;

    public Select(IProperty... properties) {
        this(false, properties);
    }

    Select(boolean count, IProperty... properties) {
        this.count = count;
        this.properties = properties;
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>(this, table);
    }

    public <T> From<T> a(Class<T> table) {
        return from(table);
    }

    void appendTo(StringBuilder query, List<String> args) {
        query.append("SELECT ");
        if (count) {
            query.append("COUNT(*)");
        } else if (properties == null || properties.length == 0) {
            query.append('*');
        } else {
            for (int index = 0; index < properties.length; index++) {
                if (index > 0) {
                    query.append(',');
                }
                properties[index].appendTo(query, args);
            }
        }
    }
}
