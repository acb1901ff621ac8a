package com.valmelor.matrimony.core.suggestion_advisers;

import com.valmelor.matrimony.utils.CommonUtils;

/**
 * Shows the no-internet notice when the relation choices could not be fetched.
 */
class ShowNetworkErrorRunnable implements Runnable {
    final ContactSuggestionActivity activity;

    ShowNetworkErrorRunnable(ContactSuggestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        CommonUtils.runOnUiThreadSafely(activity);
    }
}
