/*
 * Touch listener bound to a FeedbackPopupActivity that never consumes the touches it receives.
 */
package com.valmelor.matrimony.core.explore.profile.settings.help_and_aboutus;

import android.view.MotionEvent;
import android.view.View;

class FeedbackTouchListener implements View.OnTouchListener {

    final FeedbackPopupActivity activity;

    FeedbackTouchListener(FeedbackPopupActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning false leaves the event unconsumed, so the view's own click and scroll handling
        // still runs.
        return false;
    }
}
