package com.valmelor.matrimony.core.otp;

import com.valmelor.matrimony.utils.CommonUtils;

/**
 * Shows the error passed to showError on the activity through CommonUtils.showMessageOnUi.
 */
class ShowStatusTask implements Runnable {

    final OtpManualActivity activity;
    final String message;

    ShowStatusTask(OtpManualActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        CommonUtils.showMessageOnUi(activity, message);
    }
}
