/*
 * Shows its stored message through CommonUtils.showMessageOnUi when run, so a message can be
 * posted to the activity as a Runnable.
 */
package com.valmelor.matrimony.core.mobile;

import com.valmelor.matrimony.utils.CommonUtils;

class ShowAlertRunnable implements Runnable {
    final MobileNumberActivity activity;
    final String message;

    ShowAlertRunnable(MobileNumberActivity activity, String str) {
        this.activity = activity;
        this.message = str;
    }

    public void run() {
        CommonUtils.showMessageOnUi(activity, message);
    }
}
