// Stands in for DBFlow (not served): IProperty under the obfuscated name the code calls.
package com.raizlabs.android.dbflow.sql.language.a;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public interface a_2 extends IProperty {
}
