/*
 * Stores ChatRequestStatusObject models for a DBFlow ProcessModelTransaction; the transaction
 * passes queued models in one at a time and each is written with its own save.
 */
package com.valmelor.matrimony.db;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.valmelor.matrimony.core.explore.ChatRequestStatusObject;

final class ExploreSaveListener implements com.raizlabs.android.dbflow.structure.database.transaction.ProcessModelTransaction.ProcessModel<ChatRequestStatusObject> {
    @Override
    public void processModel(ChatRequestStatusObject chatRequestStatus, DatabaseWrapper databaseWrapper) {
        chatRequestStatus.save();

    }
}
