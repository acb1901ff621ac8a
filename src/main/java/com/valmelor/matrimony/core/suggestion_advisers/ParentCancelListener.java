/*
 * Dialog button listener for the adviser request flow. A click dismisses the dialog and changes
 * nothing else, whatever button index is passed.
 */
package com.valmelor.matrimony.core.suggestion_advisers;

import android.content.DialogInterface;

class ParentCancelListener implements DialogInterface.OnClickListener {
    final AdviserRequestClickListener listener;

    ParentCancelListener(AdviserRequestClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
