/*
 * Second cancel handler for NotificationWebFragment dialogs. Whichever button fires it, the dialog
 * is cancelled and no other action follows.
 */
package com.valmelor.matrimony.core.explore.home_fragments;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final NotificationWebFragment owner;

    DismissDialogListener(NotificationWebFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
