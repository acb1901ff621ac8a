/*
 * Button handler for FoundMatchFragment dialogs. A click on any button only cancels the dialog,
 * and the which index is ignored.
 */
package com.valmelor.matrimony.core.explore.home_fragments;

import android.content.DialogInterface;

class DialogCancelListener2 implements DialogInterface.OnClickListener {
    final FoundMatchFragment owner;

    DialogCancelListener2(FoundMatchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
