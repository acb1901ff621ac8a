/*
 * Runnable that logs the user out and shows the session-expired notice; onSessionExpired posts it
 * to the UI thread.
 */
package com.valmelor.matrimony.core.default_candidate_invitation;

import com.valmelor.matrimony.utils.CommonUtils;

class DismissProgressRunnable implements Runnable {
    final InviteDefaultCandidateActivity activity;

    DismissProgressRunnable(InviteDefaultCandidateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        CommonUtils.logoutAndShowSessionExpired(activity);
    }
}
