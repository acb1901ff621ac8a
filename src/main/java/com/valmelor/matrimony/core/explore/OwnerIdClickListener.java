package com.valmelor.matrimony.core.explore;

import android.content.DialogInterface;

import com.valmelor.matrimony.db.DBHelper;

/**
 * This class can be used to call the adviser
 * given by the candidate's owner id when the
 * dialog button is clicked
 */

class OwnerIdClickListener implements DialogInterface.OnClickListener {
    final HomeActivity activity;

    OwnerIdClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    /**
     * Cancels the dialog first, then calls the adviser only when the candidate's owner id is
     * non-null.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        if (DBHelper.getCandidateFilledData().getOwner_id() != null) {
            activity.callAdviser(DBHelper.getCandidateFilledData().getOwner_id());
        }
    }

}
