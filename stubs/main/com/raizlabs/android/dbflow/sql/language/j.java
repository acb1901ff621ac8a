// Stands in for DBFlow (not served): Method (SQL functions) under the obfuscated name the code
// calls; b is COUNT.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

import java.util.List;

public class j extends Property<Object> {

    private final String methodName;

    private final IProperty[] arguments;

    private j(String methodName, IProperty... arguments) {
        super(null, methodName);
        this.methodName = methodName;
        this.arguments = arguments;
    }

    public static j b(IProperty... properties) {
        return new j("COUNT", properties);
    }

    @Override
    public void appendTo(StringBuilder query, List<String> args) {
        query.append(methodName).append('(');
        if (arguments.length == 0) {
            query.append('*');
        }
        for (int index = 0; index < arguments.length; index++) {
            if (index > 0) {
                query.append(',');
            }
            arguments[index].appendTo(query, args);
        }
        query.append(')');
    }
}
