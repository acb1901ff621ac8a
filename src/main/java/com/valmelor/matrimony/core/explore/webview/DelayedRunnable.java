package com.valmelor.matrimony.core.explore.webview;

import com.valmelor.matrimony.utils.SessionPrefs;

/**
 * Runs one second after the retry dialog closes. It sets the advisor-assigned flag before calling
 * requestContactsAccess.
 */
class DelayedRunnable implements Runnable {
    final RetryDialogClickListener2 owner;

    DelayedRunnable(RetryDialogClickListener2 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        SessionPrefs.setAdvisorAssigned(true);
        owner.fragment.activityCallback.requestContactsAccess();
    }
}
