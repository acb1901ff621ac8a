/*
 * Makes FullProfileWebViewActivity's title and details views visible and sets their texts. As a
 * Runnable, it can be posted so these view changes run on the main thread.
 */
package com.valmelor.matrimony.core.explore.webview;

import android.view.View;

// shows the title and details views of FullProfileWebViewActivity
class ProfileTitleDetailsRunnable implements Runnable {

    final FullProfileWebViewActivity activity;
    final String title;
    final String details;

    ProfileTitleDetailsRunnable(FullProfileWebViewActivity activity, String title, String details) {
        this.activity = activity;
        this.title = title;
        this.details = details;
    }

    @Override
    public void run() {
        // Details is made visible even when its text is empty, unlike ProfileTitleRunnable.
        activity.mTitle.setVisibility(View.VISIBLE);
        activity.mDetails.setVisibility(View.VISIBLE);
        activity.mTitle.setText(title);
        activity.mDetails.setText(details);
    }
}
