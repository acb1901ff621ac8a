// Stands in for DBFlow (not served): DatabaseDefinition under the obfuscated name the code calls.
package com.raizlabs.android.dbflow.config;

public abstract class b_2 extends DatabaseDefinition {
}
