// Stands in for DBFlow (not served): DatabaseHolder under the obfuscated name the code calls.
package com.raizlabs.android.dbflow.config;

public abstract class c_2 extends DatabaseHolder {
}
