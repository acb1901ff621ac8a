/*
 * Delayed retry step that marks an advisor as assigned in SessionPrefs, then asks the owning
 * CandidateConnectionActivity to check permissions and load again.
 */
package com.valmelor.matrimony.core.candidate_connection;

import com.valmelor.matrimony.utils.SessionPrefs;

class RefreshRunnable implements Runnable {
    final RetryDialogListener dialogListener;

    RefreshRunnable(RetryDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void run() {
        SessionPrefs.setAdvisorAssigned(true);
        dialogListener.activity.checkPermissionAndLoad();
    }
}
