/*
 * Saves FavoriteContact models for a DBFlow ProcessModelTransaction; each processModel call
 * receives one queued model and writes it through that model's save.
 */
package com.valmelor.matrimony.db;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.valmelor.matrimony.core.contact.FavoriteContact;

final class ContactItemSaveListener implements com.raizlabs.android.dbflow.structure.database.transaction.ProcessModelTransaction.ProcessModel<FavoriteContact> {
    @Override
    public void processModel(FavoriteContact favoriteContact, DatabaseWrapper databaseWrapper) {
        favoriteContact.save();
    }
}
