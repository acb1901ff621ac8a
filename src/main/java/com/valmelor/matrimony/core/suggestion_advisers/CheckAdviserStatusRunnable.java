package com.valmelor.matrimony.core.suggestion_advisers;

import com.valmelor.matrimony.db.DBHelper;

/**
 * Runs after an invitation went out: a pure adviser (is_adviser "1", is_candidate "0") then has
 * the setup completed, as the next button does for them.
 */
class CheckAdviserStatusRunnable implements Runnable {
    final ContactSuggestionActivity activity;

    CheckAdviserStatusRunnable(ContactSuggestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (DBHelper.getUserObject().getIs_adviser().equalsIgnoreCase("1")
                && DBHelper.getUserObject().getIs_candidate().equalsIgnoreCase("0")) {
            activity.completeAdviserSetup();
        }
    }
}
