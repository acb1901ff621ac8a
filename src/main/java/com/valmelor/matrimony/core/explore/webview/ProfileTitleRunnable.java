/*
 * Updates UserProfileDetailsWebViewActivity's header. The title is always shown and set, and the
 * details line either gets its text or is removed from layout with GONE.
 */
package com.valmelor.matrimony.core.explore.webview;

import android.view.View;

// sets the title and details views of UserProfileDetailsWebViewActivity; details are hidden when empty
class ProfileTitleRunnable implements Runnable {

    final UserProfileDetailsWebViewActivity activity;
    final String details;
    final String title;

    ProfileTitleRunnable(UserProfileDetailsWebViewActivity activity, String details, String title) {
        this.activity = activity;
        this.details = details;
        this.title = title;
    }

    @Override
    public void run() {
        activity.mTitle.setVisibility(View.VISIBLE);
        // details must not be null, because isEmpty is called on it directly. A string of spaces
        // is not empty, so it stays visible.
        if (details.isEmpty()) {
            activity.mDetails.setVisibility(View.GONE);
        } else {
            activity.mDetails.setVisibility(View.VISIBLE);
            activity.mDetails.setText(details);
        }
        activity.mTitle.setText(title);
    }
}
