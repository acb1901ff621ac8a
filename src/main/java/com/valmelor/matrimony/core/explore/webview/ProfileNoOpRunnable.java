/*
 * Does nothing when run; it only keeps a reference to the UserProfileDetailsWebViewActivity passed
 * in.
 */
package com.valmelor.matrimony.core.explore.webview;

// empty task for UserProfileDetailsWebViewActivity
class ProfileNoOpRunnable implements Runnable {

    final UserProfileDetailsWebViewActivity activity;

    ProfileNoOpRunnable(UserProfileDetailsWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
    }
}
