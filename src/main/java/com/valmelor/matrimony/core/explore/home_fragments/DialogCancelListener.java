/*
 * Dialog button listener that cancels its dialog on any button press, whatever the button index;
 * it stores the adapter it was built with but does not read it.
 */
package com.valmelor.matrimony.core.explore.home_fragments;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
    final NotificationWebadapter adapter;

    DialogCancelListener(NotificationWebadapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
