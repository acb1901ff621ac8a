/*
 * Runnable that sets the home activity's exitPressed flag back to false each time it runs.
 */
package com.valmelor.matrimony.core.explore;

class ResetLoadingFlagRunnable implements Runnable {
    final HomeActivity activity;

    ResetLoadingFlagRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.exitPressed = false;
    }
}
