/*
 * Holds a message together with its OtpAutoDetectActivity and, when run, shows that text on the
 * activity through CommonUtils.showMessageOnUi.
 */
package com.valmelor.matrimony.core.otp;

import com.valmelor.matrimony.utils.CommonUtils;

class AutoDetectMessageRunnable implements Runnable {
    final OtpAutoDetectActivity activity;
    final String message;

    AutoDetectMessageRunnable(OtpAutoDetectActivity otpAutoDetectActivity, String str) {
        this.activity = otpAutoDetectActivity;
        this.message = str;
    }
    @Override
    public void run() {
        CommonUtils.showMessageOnUi(this.activity, this.message);
    }
}
