/*
 * Shows a message for the given activity through CommonUtils.showMessageOnUi;
 * MobileNumberActivity.showVerifyError posts one of these to the UI thread.
 */
package com.valmelor.matrimony.core.mobile;

import com.valmelor.matrimony.utils.CommonUtils;

class ShowToastRunnable implements Runnable {
    final MobileNumberActivity activity;
    final String message;

    ShowToastRunnable(MobileNumberActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        CommonUtils.showMessageOnUi(activity,message);
    }

}
