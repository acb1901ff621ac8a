/*
 * Dialog button listener that cancels the dialog and then calls onInviteResend() on the callback
 * held by the given NotificationWebadapter.
 */
package com.valmelor.matrimony.core.explore.home_fragments;

import android.content.DialogInterface;

class CancelWebRetryListener implements DialogInterface.OnClickListener {
    final NotificationWebadapter adapter;

    CancelWebRetryListener(NotificationWebadapter webadapter) {
        adapter = webadapter;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
        adapter.callback.onInviteResend();
    }
}
