/*
 * Hides the app's progress indicator for MessageForwardActivity, which posts it to the UI thread
 * from onSessionExpired.
 */
package com.valmelor.matrimony.core.beltabex_share;

import com.valmelor.matrimony.utils.AppUtils;

class ProgressHider implements Runnable {
    final MessageForwardActivity activity;

    ProgressHider(MessageForwardActivity messageforwardactivity) {
        activity = messageforwardactivity;
    }

    @Override
    public void run() {
        AppUtils.hideProgress(activity);
    }
}
