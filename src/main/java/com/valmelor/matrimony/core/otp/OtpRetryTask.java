/*
 * Runnable that calls openHome on the held OtpAutoDetectActivity when run, so the move can be
 * posted for later.
 */
package com.valmelor.matrimony.core.otp;

class OtpRetryTask implements Runnable {
    final OtpAutoDetectActivity activity;

    OtpRetryTask(OtpAutoDetectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.openHome();
    }
}
