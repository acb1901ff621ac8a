/*
 * Runnable tied to a ChangeMobileNumberActivity; its run body is empty, so running it has no
 * effect.
 */
package com.valmelor.matrimony.core.explore.profile.settings;

class EmptyMobileRunnable implements Runnable {
    final ChangeMobileNumberActivity activity;

    EmptyMobileRunnable(ChangeMobileNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
    }
}
