/*
 * Runnable for BlockedProfileActivity that shows the captured message and then records in
 * SessionPrefs that notifications are muted; both steps happen on every run, whatever the message
 * says.
 */
package com.valmelor.matrimony.core.explore.profile.settings;

import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.SessionPrefs;

class MessageRunnable implements Runnable {
    final BlockedProfileActivity activity;
    final String message;

    MessageRunnable(BlockedProfileActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        CommonUtils.showMessageOnUi(activity, message);
        SessionPrefs.setNotificationsMuted(true);
    }
}
