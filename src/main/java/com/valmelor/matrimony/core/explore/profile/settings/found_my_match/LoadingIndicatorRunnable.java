/*
 * Runnable that sets the activity's loadingDialog message to Loading. It does not show the dialog,
 * and loadingDialog must already exist when it runs.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

//loading indicator class
class LoadingIndicatorRunnable implements Runnable {

    final FoundMyMatchActivity activity;

    LoadingIndicatorRunnable(FoundMyMatchActivity activity) {
        this.activity = activity;
    }

    @Override public void run() {
        activity.loadingDialog.setMessage("Loading");
    }
}
