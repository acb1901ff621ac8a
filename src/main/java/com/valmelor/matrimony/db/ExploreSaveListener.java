package com.valmelor.matrimony.db;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.valmelor.matrimony.core.explore.ChatRequestStatus;

final class ExploreSaveListener implements com.raizlabs.android.dbflow.structure.database.transaction.ProcessModelTransaction.ProcessModel<ChatRequestStatus> {
    @Override
    public void processModel(ChatRequestStatus chatRequestStatus, DatabaseWrapper databaseWrapper) {
        // Runs once for each model in the transaction's list. save() inserts or updates that row.
        chatRequestStatus.save();

    }
}
