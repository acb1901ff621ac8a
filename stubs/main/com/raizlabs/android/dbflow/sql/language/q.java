// Stands in for DBFlow (not served): SQLOperator under the obfuscated name the code calls.
package com.raizlabs.android.dbflow.sql.language;

public interface q extends SQLOperator {
}
