package com.valmelor.matrimony.core.explore;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

class StartActivityRunnable implements Runnable {
    final HomeActivity activity;
    final Intent intent;

    StartActivityRunnable(HomeActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    /**
     * Holds the intent until run, then passes it to the LocalBroadcastManager of this activity.
     */
    @Override
    public void run() {
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
    }
}
