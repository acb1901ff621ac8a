/*
 * When run, shows the given message on the activity through CommonUtils.showMessageOnUi, wrapped
 * as a Runnable for posting.
 */
package com.valmelor.matrimony.core.mobile;

import com.valmelor.matrimony.utils.CommonUtils;

class ShowToastRunnable2 implements Runnable {
    final MobileNumberActivity activity;
    final String message;

    ShowToastRunnable2(MobileNumberActivity activity, String str) {
        this.activity = activity;
        this.message = str;
    }

    public void run() {
        CommonUtils.showMessageOnUi(activity, message);
    }
}
