package com.valmelor.matrimony.core.explore;

import android.content.DialogInterface;

import com.valmelor.matrimony.db.DBHelper;

/**
 * This class can be used to resend
 * invite for the current user's name
 */

class UserNameClickListener implements DialogInterface.OnClickListener {
    final HomeActivity activity;

    UserNameClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    /**
     * Resends only when the stored user name is non-null; the dialog is not closed here.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (DBHelper.getUserObject().getUser_name() != null) {
            activity.resendInvite(DBHelper.getUserObject().getUser_name());
        }
    }
}
