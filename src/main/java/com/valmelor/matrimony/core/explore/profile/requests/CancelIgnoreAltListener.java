/*
 * Negative button of the ignore dialog built by RequestActionAltListener; it only dismisses the
 * dialog and leaves the request unchanged.
 */
package com.valmelor.matrimony.core.explore.profile.requests;

import android.content.DialogInterface;

class CancelIgnoreAltListener implements DialogInterface.OnClickListener {
    final RequestActionAltListener owner;

    CancelIgnoreAltListener(RequestActionAltListener altListener) {
        this.owner = altListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
