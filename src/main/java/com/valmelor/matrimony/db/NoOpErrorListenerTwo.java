/*
 * Error callback for DBFlow transactions whose empty onError drops each reported Throwable without
 * logging, rethrowing or retrying.
 */
package com.valmelor.matrimony.db;

/**
 * Description: A noop error callback
 */
final class NoOpErrorListenerTwo implements com.raizlabs.android.dbflow.structure.database.transaction.Transaction.Error {

    @Override
    public void onError(com.raizlabs.android.dbflow.structure.database.transaction.Transaction transaction, Throwable error) {

    }
}
