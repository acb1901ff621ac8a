// Stands in for DBFlow (not served): one ORDER BY term.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import java.util.List;

public class OrderBy {

    private final IProperty property;

    private Boolean ascending;

    OrderBy(IProperty property, Boolean ascending) {
        this.property = property;
        this.ascending = ascending;
    }

    public static OrderBy fromProperty(IProperty property) {
        return new OrderBy(property, null);
    }

    public OrderBy ascending() {
        ascending = true;
        return this;
    }

    public OrderBy descending() {
        ascending = false;
        return this;
    }

    public OrderBy a() {
        return ascending();
    }

    public OrderBy b() {
        return descending();
    }

    void appendTo(StringBuilder query, List<String> args) {
        property.appendTo(query, args);
        if (ascending != null) {
            query.append(ascending ? " ASC" : " DESC");
        }
    }
}
