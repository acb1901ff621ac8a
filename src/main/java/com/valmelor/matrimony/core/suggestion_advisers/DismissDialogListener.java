/*
 * Closes the clicked dialog and then calls the activity's onOkClicked, whichever button was
 * pressed.
 */
package com.valmelor.matrimony.core.suggestion_advisers;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {

    final ContactSuggestionActivity activity;

    DismissDialogListener(ContactSuggestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.onOkClicked();
    }
}
