/*
 * Runnable that passes its stored message and activity to CommonUtils.showMessageOnUi, so the
 * message can be shown from a posted task.
 */
package com.valmelor.matrimony.core.chat;

import com.valmelor.matrimony.utils.CommonUtils;

class ToastRunnable implements Runnable {
    final ChatProfileShareActivity activity;
    final String message;

    ToastRunnable(ChatProfileShareActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        CommonUtils.showMessageOnUi(activity, message);
    }
}
