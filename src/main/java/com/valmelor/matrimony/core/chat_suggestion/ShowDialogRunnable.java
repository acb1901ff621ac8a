/*
 * Calls CommonUtils.logoutAndShowSessionExpired with the held activity when run; it carries no
 * message of its own.
 */
package com.valmelor.matrimony.core.chat_suggestion;

import com.valmelor.matrimony.utils.CommonUtils;

class ShowDialogRunnable implements Runnable {
    final ChatAddAdviserActivity activity;

    ShowDialogRunnable(ChatAddAdviserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        CommonUtils.logoutAndShowSessionExpired(activity);
    }
}
