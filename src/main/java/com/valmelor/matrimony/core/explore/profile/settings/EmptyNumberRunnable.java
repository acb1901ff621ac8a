/*
 * Holds a ChangeMobileNumberActivity reference; run contains no statements, so executing this
 * Runnable has no effect.
 */
package com.valmelor.matrimony.core.explore.profile.settings;

class EmptyNumberRunnable implements Runnable {
    final ChangeMobileNumberActivity activity;

    EmptyNumberRunnable(ChangeMobileNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
    }
}
