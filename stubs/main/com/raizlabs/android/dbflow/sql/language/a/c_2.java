// Stands in for DBFlow (not served): Property under the obfuscated name the generated adapters
// call. On a c_2 the code's a(value) with a String value is the key comparison, eq.
package com.raizlabs.android.dbflow.sql.language.a;

import com.raizlabs.android.dbflow.sql.language.Operator;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public class c_2<T> extends Property<T> implements a_2 {

    public c_2(Class<?> table, String columnName) {
        super(table, columnName);
    }

    @Override
    public Operator<T> a(String value) {
        return a((Object) value);
    }
}
