/*
 * Persists CallDBObject models in a DBFlow ProcessModelTransaction, which calls processModel per
 * queued model; each call stores that model via save.
 */
package com.valmelor.matrimony.db;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.valmelor.matrimony.core.contact.call_object.CallDBObject;

final class ContactSaveListener implements com.raizlabs.android.dbflow.structure.database.transaction.ProcessModelTransaction.ProcessModel<CallDBObject> {
    @Override
    public void processModel(CallDBObject callDBObject, DatabaseWrapper databaseWrapper) {
        callDBObject.save();
    }
}
