package com.valmelor.matrimony.core.explore;

import android.content.Intent;

import b.n.a.b_2;

class StartActivityRunnable implements Runnable {
    final HomeActivity activity;
    final Intent intent;

    StartActivityRunnable(HomeActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    /**
     * Holds the intent until run, then passes it to b_2 for this activity.
     */
    @Override
    public void run() {
        b_2.a(activity).a(intent);
    }
}
