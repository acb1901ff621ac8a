/*
 * Posted by ChatProfileShareActivity.showFailure through runOnUiThread; like ShowAlertRunnable, it
 * shows the stored message on that activity with CommonUtils.showMessageOnUi.
 */
package com.valmelor.matrimony.core.chat;

import com.valmelor.matrimony.utils.CommonUtils;

class ShowNoticeRunnable implements Runnable {
    final ChatProfileShareActivity activity;
    final String message;

    ShowNoticeRunnable(ChatProfileShareActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        CommonUtils.showMessageOnUi(activity,message);
    }
}
