/*
 * Shows the stored message on the held activity through CommonUtils.showMessageOnUi when run, so
 * callers can post text as a Runnable.
 */
package com.valmelor.matrimony.core.otp;

import com.valmelor.matrimony.utils.CommonUtils;

class ToastTask implements Runnable {

    final OtpManualActivity activity;
    final String message;

    ToastTask(OtpManualActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        CommonUtils.showMessageOnUi(activity, message);

    }
}
