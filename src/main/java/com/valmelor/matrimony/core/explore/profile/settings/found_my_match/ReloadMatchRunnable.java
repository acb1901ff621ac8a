/*
 * Defers the activity's openHomeWithConfirm call so it can run wherever a Runnable is accepted.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

class ReloadMatchRunnable implements Runnable {

    final FoundMyMatchActivity activity;

    ReloadMatchRunnable(FoundMyMatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.openHomeWithConfirm();
    }

}
