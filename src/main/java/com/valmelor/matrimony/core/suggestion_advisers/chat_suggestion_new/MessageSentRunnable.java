package com.valmelor.matrimony.core.suggestion_advisers.chat_suggestion_new;

import com.valmelor.matrimony.utils.CommonUtils;

/**
 * Runs once the shared-profile message is sent: confirms it and closes the screen.
 */
class MessageSentRunnable implements Runnable {
    final ContactChatSuggestionActivity activity;

    MessageSentRunnable(ContactChatSuggestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        CommonUtils.showMessageOnUi(activity, "Profile shared successfully");
        activity.finish();
    }
}
