/*
 * Runnable that, when run, clears the activity's pending-request flag, hides its progress bar,
 * shows the message and reveals the manual-entry button, so the user can go on by hand after a
 * failed request.
 */
package com.valmelor.matrimony.core.otp;

import android.view.View;

import com.valmelor.matrimony.utils.CommonUtils;

class OtpFailureDisplayTask implements Runnable {
    final OtpAutoDetectActivity activity;
    final String message;

    OtpFailureDisplayTask(OtpAutoDetectActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        activity.otpRequestPending = false;
        activity.progressBar.setVisibility(View.INVISIBLE);
        CommonUtils.showMessageOnUi(activity, message);
        activity.manualOtpBtn.setVisibility(View.VISIBLE);
    }
}
