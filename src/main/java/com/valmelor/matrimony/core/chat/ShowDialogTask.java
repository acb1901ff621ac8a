/*
 * Runnable that captures an activity and a message string, and on run passes both to
 * CommonUtils.showMessageOnUi, so the message can be shown from a queued task.
 */
package com.valmelor.matrimony.core.chat;

import com.valmelor.matrimony.utils.CommonUtils;

class ShowDialogTask implements Runnable {

    final ChatAdviserProfileDetailsActivity activity;
    final String message;

    ShowDialogTask(ChatAdviserProfileDetailsActivity chatActivity, String str) {
        activity = chatActivity;
        message = str;
    }

    @Override
    public void run() {
        CommonUtils.showMessageOnUi(activity, message);
    }
}
