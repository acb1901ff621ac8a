/*
 * Negative-button handler for the location settings dialog; its click handler is empty, so Cancel
 * only closes the dialog as AlertDialog buttons do.
 */
package com.valmelor.matrimony.core.location;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {

    final LocationSearchActivity activity;

    CancelDialogListener(final LocationSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
