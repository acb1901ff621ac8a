package com.valmelor.matrimony.core.chat;

import com.valmelor.matrimony.utils.CommonUtils;

/**
 * Despite the name, this logs out and shows the session-expired notice.
 */
class EmptyStateRunnable implements Runnable {
    final ChatSingleProfileActivity activity;

    EmptyStateRunnable(ChatSingleProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        CommonUtils.logoutAndShowSessionExpired(activity);
    }
}
