package com.valmelor.matrimony.core.beltabex_share;

import android.content.DialogInterface;

/**
 * Dialog button that only closes the dialog.
 */
class DismissDialogListener implements DialogInterface.OnClickListener {
    final BeltabexShareActivity activity;

    DismissDialogListener(BeltabexShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
