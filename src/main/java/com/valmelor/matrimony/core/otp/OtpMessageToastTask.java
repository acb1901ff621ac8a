/*
 * Runnable that holds an OtpAutoDetectActivity and a message and, when run, shows that message
 * through CommonUtils.showMessageOnUi without touching other activity state.
 */
package com.valmelor.matrimony.core.otp;

import com.valmelor.matrimony.utils.CommonUtils;

class OtpMessageToastTask implements Runnable {
    final OtpAutoDetectActivity activity;
    final String message;

    OtpMessageToastTask(OtpAutoDetectActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        CommonUtils.showMessageOnUi(activity, message);
    }
}
