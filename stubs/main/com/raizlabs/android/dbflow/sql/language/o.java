// Stands in for DBFlow (not served): OperatorGroup under the obfuscated name the code calls.
package com.raizlabs.android.dbflow.sql.language;

public class o extends OperatorGroup implements q {

    public static o v() {
        return (o) clause();
    }
}
