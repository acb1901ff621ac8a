/*
 * Closes the dialog and, when a stored user with both an id and a name exists, logs a
 * Go_back_to_contact analytics event carrying them.
 */
package com.valmelor.matrimony.core.suggestion_advisers;

import android.content.DialogInterface;
import android.os.Bundle;

import com.valmelor.matrimony.db.DBHelper;

class GoBackDialogListener implements DialogInterface.OnClickListener {

    final ContactSuggestionActivity activity;

    GoBackDialogListener(ContactSuggestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The event needs the user object, its id and its name; if any is null nothing is logged,
        // though the dialog is still closed.
        if (DBHelper.getUserObject() != null && DBHelper.getUserObject().getUser_id() != null && DBHelper.getUserObject().getUser_name() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("userId", DBHelper.getUserObject().getUser_id());
            bundle.putString("userName", DBHelper.getUserObject().getUser_name());
            activity.analytics.logEvent("Go_back_to_contact", bundle);
        }
    }
}
