/*
 * When run, shows the message as body text, hides the button row with GONE and reveals okBT2. It
 * changes views, so run it on the main thread.
 */
package com.valmelor.matrimony.core.dynamic_popup;

import android.view.View;

class ShowBodyTextRunnable implements Runnable {

    final DynamicPopupActivity activity;
    final String message;

    ShowBodyTextRunnable(DynamicPopupActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        activity.bodyTextTV.setText(message);
        activity.buttonLL.setVisibility(View.GONE);
        activity.okBT2.setVisibility(View.VISIBLE);
    }
}
