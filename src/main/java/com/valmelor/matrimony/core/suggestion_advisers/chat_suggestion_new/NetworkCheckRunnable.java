package com.valmelor.matrimony.core.suggestion_advisers.chat_suggestion_new;

import com.valmelor.matrimony.core.add_adviser.AdviserInfo;
import com.valmelor.matrimony.utils.CommonUtils;

/**
 * No chat with this adviser exists yet: starts one (type "2") when a network is available.
 */
class NetworkCheckRunnable implements Runnable {
    final ContactChatSuggestionActivity activity;
    final AdviserInfo adviser;

    NetworkCheckRunnable(ContactChatSuggestionActivity activity, AdviserInfo adviser) {
        this.activity = activity;
        this.adviser = adviser;
    }

    @Override
    public void run() {
        if (CommonUtils.isNetworkAvailable(activity)) {
            activity.chatPresenter.sendInvite("2", adviser);
        } else {
            CommonUtils.runOnUiThreadSafely(activity);
        }
    }
}
