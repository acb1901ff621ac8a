/*
 * Retry button handler: closes the dialog and schedules DelayedRefreshRunnable one second later.
 */
package com.valmelor.matrimony.core.explore.webview;

import android.content.DialogInterface;
import android.os.Handler;

class RetryDialogClickListener implements DialogInterface.OnClickListener {
    final WebViewFragment fragment;

    RetryDialogClickListener(WebViewFragment webViewFragment) {
        this.fragment = webViewFragment;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        // Handler() binds to the calling thread's looper, so the runnable runs on that thread
        // after 1000 ms.
        new Handler().postDelayed(new DelayedRefreshRunnable(this), 1000);
    }
}
