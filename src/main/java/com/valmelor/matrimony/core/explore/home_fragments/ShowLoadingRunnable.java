/*
 * When run, sets the fragment's loading dialog text to "Loading"; loadingDialog must already be
 * assigned.
 */
package com.valmelor.matrimony.core.explore.home_fragments;

class ShowLoadingRunnable implements Runnable {
    final NotificationWebFragment fragment;

    ShowLoadingRunnable(NotificationWebFragment fragment) {
        this.fragment = fragment;
    }

    public void run() {
        this.fragment.loadingDialog.setMessage("Loading");
    }
}
