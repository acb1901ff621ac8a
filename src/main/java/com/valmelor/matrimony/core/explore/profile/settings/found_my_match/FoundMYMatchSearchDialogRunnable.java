/*
 * Runnable that, when run, hands the match search activity to
 * CommonUtils.logoutAndShowSessionExpired, so the call can be passed along and executed later
 * rather than immediately.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import com.valmelor.matrimony.utils.CommonUtils;

class FoundMYMatchSearchDialogRunnable implements Runnable{
    private final FoundMYMatchSearchActivity activity;

    FoundMYMatchSearchDialogRunnable(FoundMYMatchSearchActivity foundMYMatchSearchActivity) {
        this.activity = foundMYMatchSearchActivity;
    }

    @Override
    public void run() {
        CommonUtils.logoutAndShowSessionExpired(activity);
    }
}
