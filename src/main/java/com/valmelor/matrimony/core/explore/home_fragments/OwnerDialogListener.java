package com.valmelor.matrimony.core.explore.home_fragments;

import android.content.DialogInterface;

import com.valmelor.matrimony.db.DBHelper;

class OwnerDialogListener implements DialogInterface.OnClickListener {
    final NotificationWebFragment owner;

    OwnerDialogListener(NotificationWebFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is cancelled first. The owner is dialled only for a non-null id, and
        // getCandidateFilledData() must return an object.
        dialog.cancel();
        if (DBHelper.getCandidateFilledData().getOwner_id() != null) {
            owner.onCallRequested(DBHelper.getCandidateFilledData().getOwner_id());
        }
    }
}
