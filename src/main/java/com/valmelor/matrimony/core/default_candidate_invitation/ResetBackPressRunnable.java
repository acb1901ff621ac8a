/*
 * Posted two seconds after a first back press to clear exitPending, so a later press has to start
 * over.
 */
package com.valmelor.matrimony.core.default_candidate_invitation;

class ResetBackPressRunnable implements Runnable {
    final InviteDefaultCandidateActivity activity;

    ResetBackPressRunnable(InviteDefaultCandidateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.exitPending = false;
    }
}
