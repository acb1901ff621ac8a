package com.valmelor.matrimony.core.otp;

import com.valmelor.matrimony.utils.CommonUtils;

/**
 * Shows the number change notice passed to showRegistrationError through CommonUtils.
 */
class ShowNoticeTask implements Runnable {

    final OtpManualActivity activity;
    final String message;

    ShowNoticeTask(OtpManualActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        CommonUtils.showMessageOnUi(activity, message);
    }
}
