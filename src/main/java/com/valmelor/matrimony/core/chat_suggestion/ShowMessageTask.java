/*
 * A Runnable that, when run, passes its text and ChatAddAdviserActivity to
 * CommonUtils.showMessageOnUi, so callers can post the message to the UI thread.
 */
package com.valmelor.matrimony.core.chat_suggestion;

import com.valmelor.matrimony.utils.CommonUtils;

class ShowMessageTask implements Runnable {

    private final ChatAddAdviserActivity activity;
    private final String text;

    ShowMessageTask(ChatAddAdviserActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        CommonUtils.showMessageOnUi(activity, this.text);
    }
}
