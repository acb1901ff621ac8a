/*
 * Runnable that, when run, logs the user out by calling logout on the captured MyAccountActivity.
 */
package com.valmelor.matrimony.core.explore.profile.settings;

class AccountRefreshRunnable implements Runnable {
    final MyAccountActivity activity;

    AccountRefreshRunnable(MyAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.logout();
    }
}
