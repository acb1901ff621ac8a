/*
 * Runnable that, when run, hands ChatSingleProfileActivity to
 * CommonUtils.logoutAndShowSessionExpired; despite the class name it dismisses nothing itself.
 */
package com.valmelor.matrimony.core.chat;

import com.valmelor.matrimony.utils.CommonUtils;

class ProgressDismissTask implements Runnable {

    final ChatSingleProfileActivity activity;

    ProgressDismissTask(ChatSingleProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        CommonUtils.logoutAndShowSessionExpired(activity);
    }
}
