/*
 * Runnable that, when run, hands the adviser activity to CommonUtils.logoutAndShowSessionExpired;
 * despite the class name it hides no dialog itself.
 */
package com.valmelor.matrimony.core.chat;

import com.valmelor.matrimony.utils.CommonUtils;

class HideDialogTask implements Runnable {

    final ChatAdviserProfileDetailsActivity activity;

    HideDialogTask(ChatAdviserProfileDetailsActivity chatActivity) {
        activity = chatActivity;
    }

    @Override
    public void run() {
        CommonUtils.logoutAndShowSessionExpired(activity);
    }
}
