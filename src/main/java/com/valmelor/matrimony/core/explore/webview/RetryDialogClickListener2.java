/*
 * Cancels the clicked dialog, then posts DelayedRunnable to a Handler on the calling thread's
 * Looper, to run 1000 ms later.
 */
package com.valmelor.matrimony.core.explore.webview;

import android.content.DialogInterface;
import android.os.Handler;

class RetryDialogClickListener2 implements DialogInterface.OnClickListener {
    final NetworkMapWebViewFragment fragment;

    RetryDialogClickListener2(NetworkMapWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        new Handler().postDelayed(new DelayedRunnable(this), 1000);
    }
}
