/*
 * Passes its message to CommonUtils.showMessageOnUi on the activity when run, letting callers hand
 * a message over as a Runnable.
 */
package com.valmelor.matrimony.core.mobile;

import com.valmelor.matrimony.utils.CommonUtils;

class ShowMessageRunnable implements Runnable {
    final MobileNumberActivity activity;
    final String message;

    ShowMessageRunnable(MobileNumberActivity activity, String str) {
        this.activity = activity;
        this.message = str;
    }

    public void run() {
        CommonUtils.showMessageOnUi(activity, message);
    }
}
