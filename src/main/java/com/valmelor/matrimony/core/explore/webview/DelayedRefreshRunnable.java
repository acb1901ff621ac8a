/*
 * Runs after the retry delay: sets the advisor-assigned flag in SessionPrefs, then calls
 * onContactAccessDenied on the fragment's listener, reached through the retry listener.
 */
package com.valmelor.matrimony.core.explore.webview;

import com.valmelor.matrimony.utils.SessionPrefs;

class DelayedRefreshRunnable implements Runnable {
    final RetryDialogClickListener parent;

    DelayedRefreshRunnable(RetryDialogClickListener retryDialogClickListener) {
        this.parent = retryDialogClickListener;
    }

    @Override
    public void run() {
        SessionPrefs.setAdvisorAssigned(true);
        parent.fragment.listener.onContactAccessDenied();
    }
}
