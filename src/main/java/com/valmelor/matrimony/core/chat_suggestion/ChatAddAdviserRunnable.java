/*
 * Carries an activity and a message; running it hands both to CommonUtils.showMessageOnUi, and
 * nothing is shown until run is called.
 */
package com.valmelor.matrimony.core.chat_suggestion;

import com.valmelor.matrimony.utils.CommonUtils;

class ChatAddAdviserRunnable implements Runnable {
    final ChatAddAdviserActivity activity;
    final String message;

    ChatAddAdviserRunnable(ChatAddAdviserActivity activity, String str) {
        this.activity = activity;
        message = str;
    }

    @Override
    public void run() {
        CommonUtils.showMessageOnUi(activity, message);
    }


}
