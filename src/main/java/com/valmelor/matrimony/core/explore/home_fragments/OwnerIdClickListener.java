/*
 * Dialog button listener that cancels the dialog and, when the stored candidate data has an owner
 * id, opens that profile through the NotificationWebadapter. If the owner id is null, only the
 * dialog closes.
 */
package com.valmelor.matrimony.core.explore.home_fragments;

import android.content.DialogInterface;

import com.valmelor.matrimony.db.DBHelper;

class OwnerIdClickListener implements DialogInterface.OnClickListener {
    final NotificationWebadapter adapter;

    OwnerIdClickListener(NotificationWebadapter webadapter) {
        adapter = webadapter;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
        if (DBHelper.getCandidateFilledData().getOwner_id() != null) {
            adapter.openProfileDetails(DBHelper.getCandidateFilledData().getOwner_id());
        }
    }
}
