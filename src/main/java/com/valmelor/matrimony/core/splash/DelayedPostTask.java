/*
 * Bridges a Timer thread to WalkthrougActivity's uiHandler: each run posts action to that handler
 * instead of running it on the timer thread.
 */
package com.valmelor.matrimony.core.splash;

import java.util.TimerTask;

class DelayedPostTask extends TimerTask {

    final WalkthrougActivity activity;
    final Runnable action;

    DelayedPostTask(WalkthrougActivity activity, Runnable action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void run() {
        activity.uiHandler.post(action);
    }
}
