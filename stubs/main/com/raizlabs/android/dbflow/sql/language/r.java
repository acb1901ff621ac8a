// Stands in for DBFlow (not served): SQLite under the obfuscated name the code calls.
package com.raizlabs.android.dbflow.sql.language;

public class r extends SQLite {
}
