/*
 * Confirm-button handler that starts number deactivation through the activity's presenter using
 * the stored user's id, rid and mobile number; when DBHelper holds no user object, the click
 * requests nothing.
 */
package com.valmelor.matrimony.core.explore.profile.settings;

import android.content.DialogInterface;

import com.valmelor.matrimony.db.DBHelper;

class DeactivateDialogListener implements DialogInterface.OnClickListener {
    final MyAccountActivity activity;

    DeactivateDialogListener(MyAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (DBHelper.getUserObject() != null) {
            activity.presenter.deactivateNumber(DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid(),
                    DBHelper.getUserObject().getMobile_number());
        }
    }
}
