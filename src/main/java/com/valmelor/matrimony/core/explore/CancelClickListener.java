/*
 * Dialog button listener that cancels the dialog it belongs to, so the dialog's cancel listener
 * runs as well as its dismiss listener.
 */
package com.valmelor.matrimony.core.explore;

import android.content.DialogInterface;

/**
 * Cancels the dialog when clicked
 */

class CancelClickListener implements DialogInterface.OnClickListener {
    final HomeActivity activity;

    CancelClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }

}
