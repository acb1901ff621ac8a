/*
 * Persists ProfilePicSaveableObject models for a DBFlow ProcessModelTransaction; the transaction
 * calls processModel once per queued model, and each call writes that single model through its own
 * save.
 */
package com.valmelor.matrimony.db;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.valmelor.matrimony.core.profile_pic.ProfilePicSaveableObject;

final class ProfilePicSaveListener implements com.raizlabs.android.dbflow.structure.database.transaction.ProcessModelTransaction.ProcessModel<ProfilePicSaveableObject> {
    @Override
    public void processModel(ProfilePicSaveableObject profilePicSaveableObject, DatabaseWrapper databaseWrapper) {
        profilePicSaveableObject.save();

    }
}
