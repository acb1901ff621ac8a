/*
 * Runnable bound to an OtpAutoDetectActivity whose run method does nothing when executed.
 */
package com.valmelor.matrimony.core.otp;

class AutoDetectEmptyRunnable implements Runnable {
    final OtpAutoDetectActivity activity;

    AutoDetectEmptyRunnable(OtpAutoDetectActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
    }
}
