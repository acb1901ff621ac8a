// Stands in for DBFlow (not served): DatabaseStatement under the obfuscated name the code calls.
package com.raizlabs.android.dbflow.structure.b;

import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;

public interface g extends DatabaseStatement {
}
