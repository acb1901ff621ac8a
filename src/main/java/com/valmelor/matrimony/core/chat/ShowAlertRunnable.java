/*
 * Posted by ChatProfileShareActivity.showNotice through runOnUiThread; it shows the stored message
 * for that activity with CommonUtils.showMessageOnUi.
 */
package com.valmelor.matrimony.core.chat;

import com.valmelor.matrimony.utils.CommonUtils;

class ShowAlertRunnable implements Runnable {
    final ChatProfileShareActivity activity;
    final String message;

    ShowAlertRunnable(ChatProfileShareActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        CommonUtils.showMessageOnUi(activity, message);
    }
}
