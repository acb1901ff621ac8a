package com.valmelor.matrimony.core.suggestion_advisers;

import android.content.DialogInterface;

import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.SessionPrefs;

/**
 * PROCEED on the "Continue without inviting" dialog: goes on as the next button does when no
 * confirmation is asked for.
 */
class ProceedDialogListener implements DialogInterface.OnClickListener {
    final ContactSuggestionActivity activity;

    ProceedDialogListener(ContactSuggestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Pure advisers finish setup; everyone else only gets the page status set.
        if (DBHelper.getUserObject().getIs_adviser().equalsIgnoreCase("1")
                && DBHelper.getUserObject().getIs_candidate().equalsIgnoreCase("0")) {
            activity.completeAdviserSetup();
        } else {
            SessionPrefs.setPageStatus("welcome_status_screen");
        }
    }
}
