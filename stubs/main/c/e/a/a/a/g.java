// Stands in for DBFlow (not served): TypeConverter under the obfuscated name the code calls.
package c.e.a.a.a;

import com.raizlabs.android.dbflow.converter.TypeConverter;

public abstract class g<DataClass, ModelClass> extends TypeConverter<DataClass, ModelClass> {
}
