/*
 * Runnable that calls finish() on the EditLocationActivity it was built with, each time it is run.
 */
package com.valmelor.matrimony.core.explore.profile_details.location;

class FinishActivityRunnable implements Runnable {
    final EditLocationActivity activity;

    FinishActivityRunnable(EditLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.finish();
    }
}
