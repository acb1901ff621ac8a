/*
 * Runnable that shows one warning message for the activity through CommonUtils.showMessageOnUi.
 * showWarning posts it with runOnUiThread, so the message is shown on the UI thread.
 */
package com.valmelor.matrimony.core.invitation_message_activity;

import com.valmelor.matrimony.utils.CommonUtils;

class ToastRunnable implements Runnable {
    final InvitationMessageActivity activity;
    final String message;

    ToastRunnable(InvitationMessageActivity enclosing, String warningMessage) {
        this.activity = enclosing;
        this.message = warningMessage;
    }

    @Override
    public void run() {
        CommonUtils.showMessageOnUi(this.activity, this.message);
    }
}
