/*
 * When run, puts the message in the activity's body text, removes the button row with GONE and
 * shows okBT2. It touches views, so it must run on the main thread.
 */
package com.valmelor.matrimony.core.dynamic_popup;

import android.view.View;

class ShowBodyTextAltRunnable implements Runnable {

    final DynamicPopupActivity activity;
    final String message;

    ShowBodyTextAltRunnable(DynamicPopupActivity activity, String message) {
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
