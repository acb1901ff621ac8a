/*
 * The click listener for AlertDialogHelper's Ok button. Any click cancels, then dismisses, the
 * dialog passed in.
 */
package com.valmelor.matrimony.utils.widgets;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
    final AlertDialogHelper owner;

    DialogCancelListener(AlertDialogHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        dialog.dismiss();
    }
}
