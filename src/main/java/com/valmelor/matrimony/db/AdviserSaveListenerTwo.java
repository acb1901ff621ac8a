/*
 * Persists ValmelorAdviserObject models inside a DBFlow ProcessModelTransaction, which invokes
 * processModel once for every queued model, saving each through the model's own save method.
 */
package com.valmelor.matrimony.db;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.valmelor.matrimony.core.add_adviser.ValmelorAdviserObject;

final class AdviserSaveListenerTwo implements com.raizlabs.android.dbflow.structure.database.transaction.ProcessModelTransaction.ProcessModel<ValmelorAdviserObject> {
    @Override
    public void processModel(ValmelorAdviserObject valmelorAdviserObject, DatabaseWrapper databaseWrapper) {
        valmelorAdviserObject.save();

    }
}
