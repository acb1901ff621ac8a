/*
 * Dialog button listener that dismisses the dialog; dismissing runs the dialog's dismiss listener
 * but not its cancel listener.
 */
package com.valmelor.matrimony.core.explore;

import android.content.DialogInterface;

/**
 * Dismisses the dialog when clicked
 */

class DismissClickListener implements DialogInterface.OnClickListener {
    final HomeActivity activity;

    DismissClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
