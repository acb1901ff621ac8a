// Stands in for DBFlow (not served): TypeConvertedProperty under the obfuscated name the
// generated adapters call; a_2 finds the converter.
package com.raizlabs.android.dbflow.sql.language.a;

import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;

public class e_2<DataClass, ModelClass> extends c_2<ModelClass> {

    public interface a_2 extends TypeConvertedProperty.TypeConverterGetter {
        c.e.a.a.a.g a(Class<?> modelClass);

        @Override
        default TypeConverter getTypeConverter(Class<?> modelClass) {
            return a(modelClass);
        }
    }

    public e_2(Class<?> table, String columnName, boolean convertToDB, TypeConvertedProperty.TypeConverterGetter getter) {
        super(table, columnName);
    }
}
