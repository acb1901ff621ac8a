package com.valmelor.matrimony.core.otp;

import com.valmelor.matrimony.utils.CommonUtils;

/**
 * Shows the warning passed to showWarning through CommonUtils.showMessageOnUi.
 */
class ShowErrorTask implements Runnable {

    final OtpManualActivity activity;
    final String message;

    ShowErrorTask(OtpManualActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        CommonUtils.showMessageOnUi(activity, message);
    }
}
