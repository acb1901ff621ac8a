// Stands in for DBFlow (not served): BooleanConverter under the obfuscated name the code calls.
package c.e.a.a.a;

import com.raizlabs.android.dbflow.converter.BooleanConverter;

public class b_2 extends BooleanConverter {

    public Integer a(Boolean model) {
        return getDBValue(model);
    }

    public Boolean a(Integer data) {
        return getModelValue(data);
    }
}
