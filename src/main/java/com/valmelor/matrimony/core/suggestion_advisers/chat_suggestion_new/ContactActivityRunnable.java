/*
 * When run, hands the held activity to CommonUtils.logoutAndShowSessionExpired; the activity is
 * fixed at construction.
 */
package com.valmelor.matrimony.core.suggestion_advisers.chat_suggestion_new;

import com.valmelor.matrimony.utils.CommonUtils;

class ContactActivityRunnable implements Runnable {

    final ContactChatSuggestionActivity activity;

    ContactActivityRunnable(ContactChatSuggestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        CommonUtils.logoutAndShowSessionExpired(activity);
    }
}
