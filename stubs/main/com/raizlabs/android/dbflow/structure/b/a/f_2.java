// Stands in for DBFlow (not served): ProcessModelTransaction under the obfuscated name the code
// calls; c_2 is its ProcessModel.
package com.raizlabs.android.dbflow.structure.b.a;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ProcessModelTransaction;

public final class f_2 {

    public interface c_2<TModel> extends ProcessModelTransaction.ProcessModel<TModel> {
        void a(TModel model, com.raizlabs.android.dbflow.structure.b.i wrapper);

        @Override
        default void processModel(TModel model, DatabaseWrapper wrapper) {
            a(model, (com.raizlabs.android.dbflow.structure.b.i) wrapper);
        }
    }

    private f_2() {
    }
}
