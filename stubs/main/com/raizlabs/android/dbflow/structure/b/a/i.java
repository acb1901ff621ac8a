// Stands in for DBFlow (not served): Transaction under the obfuscated name the code calls; b_2 is
// its Error callback and c_2 its Success callback.
package com.raizlabs.android.dbflow.structure.b.a;

import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

public class i extends Transaction {

    public interface b_2 extends Transaction.Error {
        void a(i transaction, Throwable error);

        @Override
        default void onError(Transaction transaction, Throwable error) {
            a((i) transaction, error);
        }
    }

    public interface c_2 extends Transaction.Success {
        void a(i transaction);

        @Override
        default void onSuccess(Transaction transaction) {
            a((i) transaction);
        }
    }

    public i(Transaction.Builder builder) {
        super(builder);
    }
}
