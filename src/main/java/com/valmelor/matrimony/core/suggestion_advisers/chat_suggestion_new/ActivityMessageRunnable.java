/*
 * Holds an activity and a message so that running it passes both to CommonUtils.showMessageOnUi;
 * both are fixed at construction.
 */
package com.valmelor.matrimony.core.suggestion_advisers.chat_suggestion_new;

import com.valmelor.matrimony.utils.CommonUtils;

class ActivityMessageRunnable implements Runnable {

    final ContactChatSuggestionActivity activity;
    final String message;

    ActivityMessageRunnable(ContactChatSuggestionActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        CommonUtils.showMessageOnUi(activity, message);
    }
}
