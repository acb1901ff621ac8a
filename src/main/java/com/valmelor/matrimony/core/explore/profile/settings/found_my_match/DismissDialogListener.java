/*
 * Dialog button handler that cancels the clicked dialog and does nothing else, just as
 * CancelDialogListener does.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {

    final FoundMyMatchActivity activity;

    DismissDialogListener(FoundMyMatchActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
