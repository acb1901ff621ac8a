/*
 * Makes AdWebViewActivity's title and details views visible and fills them with the given texts;
 * it touches views, so it must run on the main thread.
 */
package com.valmelor.matrimony.core.explore.webview;

import android.view.View;

// shows the title and details views of AdWebViewActivity
class UrlLoadRunnable implements Runnable {

    final AdWebViewActivity activity;
    final String title;
    final String details;

    UrlLoadRunnable(AdWebViewActivity activity, String title, String details) {
        this.activity = activity;
        this.title = title;
        this.details = details;
    }

    @Override
    public void run() {
        // Both views are shown even when details is empty, unlike ProfileTitleRunnable, which
        // hides an empty details view.
        activity.mTitle.setVisibility(View.VISIBLE);
        activity.mDetails.setVisibility(View.VISIBLE);
        activity.mTitle.setText(title);
        activity.mDetails.setText(details);
    }
}
