/*
 * Persists InviteContact models in a DBFlow ProcessModelTransaction: the transaction calls
 * processModel once per queued model, and each call saves that one model.
 */
package com.valmelor.matrimony.db;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.valmelor.matrimony.core.add_adviser.InviteContact;

final class AddAdviserDetailSaveListener implements com.raizlabs.android.dbflow.structure.database.transaction.ProcessModelTransaction.ProcessModel<InviteContact> {

    @Override
    public void processModel(InviteContact inviteContact, DatabaseWrapper databaseWrapper) {
        inviteContact.save();
    }

}
