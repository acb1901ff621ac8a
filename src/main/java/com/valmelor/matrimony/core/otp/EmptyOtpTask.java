/*
 * Wraps the OTP activity in a Runnable whose run method does nothing when executed.
 */
package com.valmelor.matrimony.core.otp;

class EmptyOtpTask implements Runnable {

    final OtpManualActivity activity;

    EmptyOtpTask(OtpManualActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

    }
}
