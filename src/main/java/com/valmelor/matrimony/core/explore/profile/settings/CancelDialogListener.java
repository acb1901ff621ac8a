/*
 * Dialog button handler that closes its dialog by calling cancel, which also fires any cancel
 * listener registered on that dialog.
 */
package com.valmelor.matrimony.core.explore.profile.settings;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final MyAccountActivity activity;

    CancelDialogListener(MyAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
