package com.valmelor.matrimony.core.otp;

import com.valmelor.matrimony.utils.CommonUtils;

/**
 * Shows the code verification failure passed to showLoginError through CommonUtils.
 */
class ConfirmButtonTask implements Runnable {

    final OtpManualActivity activity;
    final String message;

    ConfirmButtonTask(OtpManualActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        CommonUtils.showMessageOnUi(activity, message);
    }
}
