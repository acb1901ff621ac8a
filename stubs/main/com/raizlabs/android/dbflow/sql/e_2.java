// Stands in for DBFlow (not served): QueryBuilder under the obfuscated name the code calls.
package com.raizlabs.android.dbflow.sql;

public class e_2 extends QueryBuilder {
}
