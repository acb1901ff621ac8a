/*
 * Shows the given message on the activity through CommonUtils.showMessageOnUi. The caller decides
 * which thread runs it, for example by passing it to runOnUiThread.
 */
package com.valmelor.matrimony.core.beltabex_share;

import com.valmelor.matrimony.utils.CommonUtils;

class ShowToastRunnable implements Runnable {
    final BeltabexShareActivity activity;
    final String message;

    ShowToastRunnable(BeltabexShareActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        CommonUtils.showMessageOnUi(activity, message);
    }
}
