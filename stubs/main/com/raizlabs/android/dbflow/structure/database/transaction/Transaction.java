// Stands in for DBFlow (not served): an ITransaction run on its database's queue thread inside
// one SQLite transaction; success or error is then posted to the main thread.
package com.raizlabs.android.dbflow.structure.database.transaction;

import android.os.Handler;
import android.os.Looper;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;

public class Transaction {

    public interface Success {
        void onSuccess(Transaction transaction);
    }

    public interface Error {
        void onError(Transaction transaction, Throwable error);
    }

    private final ITransaction transaction;

    private final DatabaseDefinition databaseDefinition;

    private final Success success;

    private final Error error;

    protected Transaction(Builder builder) {
        transaction = builder.transaction;
        databaseDefinition = builder.databaseDefinition;
        success = builder.success;
        error = builder.error;
    }

    public void execute() {
        databaseDefinition.queue(this::executeSync);
    }

    private void executeSync() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        try {
            databaseDefinition.executeTransaction(transaction);
            if (success != null) {
                mainHandler.post(() -> success.onSuccess(this));
            }
        } catch (Throwable throwable) {
            if (error == null) {
                throw throwable;
            }
            mainHandler.post(() -> error.onError(this, throwable));
        }
    }

    public static final class Builder {

        final ITransaction transaction;

        final DatabaseDefinition databaseDefinition;

        Success success;

        Error error;

        public Builder(ITransaction transaction, DatabaseDefinition databaseDefinition) {
            this.transaction = transaction;
            this.databaseDefinition = databaseDefinition;
        }

        public Builder success(Success success) {
            this.success = success;
            return this;
        }

        public Builder error(Error error) {
            this.error = error;
            return this;
        }

        public Transaction build() {
            return new com.raizlabs.android.dbflow.structure.b.a.i(this);
        }
    }
}
