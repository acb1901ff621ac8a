package com.valmelor.matrimony.core.suggestion_advisers.chat_suggestion_new;

import com.valmelor.matrimony.core.add_adviser.AdviserInfo;

/**
 * Tells the user, through the activity's "Not a valmelor" dialog, that this adviser was removed.
 */
class AdviserStatusRunnable implements Runnable {
    final ContactChatSuggestionActivity activity;

    AdviserStatusRunnable(ContactChatSuggestionActivity activity, AdviserInfo adviser, String statusText) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showNotAValmelorDialog();
    }
}
