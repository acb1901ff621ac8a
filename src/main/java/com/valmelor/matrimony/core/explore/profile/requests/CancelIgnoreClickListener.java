/*
 * Negative button of the ignore dialog built by RequestActionListener; it only dismisses the
 * dialog and leaves the request unchanged.
 */
package com.valmelor.matrimony.core.explore.profile.requests;

import android.content.DialogInterface;

class CancelIgnoreClickListener implements DialogInterface.OnClickListener {
    final RequestActionListener owner;

    CancelIgnoreClickListener(RequestActionListener listener) {
        this.owner = listener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
