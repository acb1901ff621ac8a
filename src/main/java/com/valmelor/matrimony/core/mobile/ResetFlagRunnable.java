/*
 * Clears the activity's exitPending field when run; whoever posts this runnable decides when that
 * happens.
 */
package com.valmelor.matrimony.core.mobile;

class ResetFlagRunnable implements Runnable {
    final MobileNumberActivity activity;

    ResetFlagRunnable(MobileNumberActivity activity) {
        this.activity = activity;
    }

    public void run() {
        activity.exitPending = false;
    }
}
