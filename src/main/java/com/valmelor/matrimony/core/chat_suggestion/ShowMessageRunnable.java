/*
 * Each run hands the final message and activity to CommonUtils.showMessageOnUi; nothing else
 * happens, and the message stays as given.
 */
package com.valmelor.matrimony.core.chat_suggestion;

import com.valmelor.matrimony.utils.CommonUtils;

class ShowMessageRunnable implements Runnable {
    final ChatAddAdviserActivity activity;
    final String message;

    ShowMessageRunnable(ChatAddAdviserActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        CommonUtils.showMessageOnUi(activity, message);
    }
}
