/*
 * Runnable tied to an OtpVerifyActivity; executing it has no effect.
 */
package com.valmelor.matrimony.core.otp;

class OtpVerifyIdleRunnable implements Runnable {
    final OtpVerifyActivity activity;

    OtpVerifyIdleRunnable(OtpVerifyActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
    }
}
