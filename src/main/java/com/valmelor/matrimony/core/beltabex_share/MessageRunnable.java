/*
 * Shows one message on the share activity through CommonUtils.showMessageOnUi; onInfoShown and
 * onMessageShown post it to the UI thread.
 */
package com.valmelor.matrimony.core.beltabex_share;

import com.valmelor.matrimony.utils.CommonUtils;

class MessageRunnable implements Runnable{
    final BeltabexShareActivity activity;
    final String message;

    MessageRunnable( BeltabexShareActivity beltabexShareActivity, String message) {
        this.activity=beltabexShareActivity;
        this.message=message;
    }

    @Override
    public void run() {
        CommonUtils.showMessageOnUi(activity, message);
    }
}
