/*
 * Runnable tied to an OtpVerifyActivity; executing it has no effect.
 */
package com.valmelor.matrimony.core.otp;

class OtpVerifyEmptyRunnable implements Runnable {
    final OtpVerifyActivity activity;

    OtpVerifyEmptyRunnable(OtpVerifyActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
    }
}
