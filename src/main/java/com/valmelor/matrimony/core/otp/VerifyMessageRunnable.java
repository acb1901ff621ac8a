/*
 * Holds a message for an OtpVerifyActivity and, when run, shows it on that activity through
 * CommonUtils.showMessageOnUi.
 */
package com.valmelor.matrimony.core.otp;

import com.valmelor.matrimony.utils.CommonUtils;

class VerifyMessageRunnable implements Runnable {
    final OtpVerifyActivity activity;
    final String message;

    VerifyMessageRunnable(OtpVerifyActivity otpVerifyActivity, String str) {
        this.activity = otpVerifyActivity;
        this.message = str;
    }
    @Override
    public void run() {
        CommonUtils.showMessageOnUi(this.activity, this.message);
    }
}
