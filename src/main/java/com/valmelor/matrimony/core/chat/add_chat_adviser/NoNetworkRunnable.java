/*
 * Runs on the UI thread for a session-expired report and hands the activity to
 * CommonUtils.logoutAndShowSessionExpired.
 */
package com.valmelor.matrimony.core.chat.add_chat_adviser;

import com.valmelor.matrimony.utils.CommonUtils;

class NoNetworkRunnable implements Runnable {
    final AddChatMemberActivity activity;

    NoNetworkRunnable(AddChatMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        CommonUtils.logoutAndShowSessionExpired(activity);
    }
}
