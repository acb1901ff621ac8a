/*
 * Runnable that holds an OtpAutoDetectActivity and a message and, when run, shows that message on
 * it, changing no activity state.
 */
package com.valmelor.matrimony.core.otp;

import com.valmelor.matrimony.utils.CommonUtils;

class OtpErrorToastTask implements Runnable {
    final OtpAutoDetectActivity activity;
    final String message;

    OtpErrorToastTask(OtpAutoDetectActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        CommonUtils.showMessageOnUi(activity, message);
    }
}
