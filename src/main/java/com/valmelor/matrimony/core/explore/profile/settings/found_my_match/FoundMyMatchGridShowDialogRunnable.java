/*
 * Runnable that, when run, passes the grid activity to CommonUtils.logoutAndShowSessionExpired, so
 * the session expiry handling can be queued rather than called directly.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import com.valmelor.matrimony.utils.CommonUtils;

class FoundMyMatchGridShowDialogRunnable implements Runnable {
    private final FoundMyMatchGridActivity activity;

    FoundMyMatchGridShowDialogRunnable(FoundMyMatchGridActivity foundMyMatchGridActivity) {
        this.activity = foundMyMatchGridActivity;
    }

    @Override
    public void run() {
        CommonUtils.logoutAndShowSessionExpired(activity);
    }
}
