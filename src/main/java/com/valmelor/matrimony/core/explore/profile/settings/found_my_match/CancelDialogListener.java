/*
 * Dialog button handler whose click only cancels the dialog that raised it and leaves the activity
 * untouched.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import android.content.DialogInterface;

//cancel dialog class
class CancelDialogListener implements DialogInterface.OnClickListener {

    final FoundMyMatchActivity activity;

    CancelDialogListener(FoundMyMatchActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
