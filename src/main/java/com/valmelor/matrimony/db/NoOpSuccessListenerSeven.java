/*
 * Success callback for DBFlow transactions; because onSuccess is empty, finishing a transaction
 * triggers nothing more in the app.
 */
package com.valmelor.matrimony.db;

/**
 * Description: A noop success callback
 */
final class NoOpSuccessListenerSeven implements com.raizlabs.android.dbflow.structure.database.transaction.Transaction.Success {

    @Override
    public void onSuccess(com.raizlabs.android.dbflow.structure.database.transaction.Transaction transaction) {

    }
}
