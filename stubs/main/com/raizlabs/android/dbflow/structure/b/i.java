// Stands in for DBFlow (not served): DatabaseWrapper under the obfuscated name the code calls.
package com.raizlabs.android.dbflow.structure.b;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public interface i extends DatabaseWrapper {
}
