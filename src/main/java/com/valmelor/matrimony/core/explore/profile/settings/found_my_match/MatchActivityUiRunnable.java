/*
 * Wraps the shared logout-and-session-expired routine for the activity in a Runnable, so it can be
 * handed to anything that accepts one.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import com.valmelor.matrimony.utils.CommonUtils;

class MatchActivityUiRunnable implements Runnable {

    final FoundMyMatchActivity activity;

    MatchActivityUiRunnable(FoundMyMatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        CommonUtils.logoutAndShowSessionExpired(activity);
    }

}
