/*
 * When run, makes the activity's manual OTP button visible; because it changes a view, it has to
 * run on the UI thread.
 */
package com.valmelor.matrimony.core.otp;

import android.view.View;

class ShowManualOtpRunnable implements Runnable {
    final OtpAutoDetectActivity activity;

    ShowManualOtpRunnable(OtpAutoDetectActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        this.activity.manualOtpBtn.setVisibility(View.VISIBLE);
    }
}
