/*
 * Runnable that shows the intent's "message" extra on the UI when the intent carries that key.
 */
package com.valmelor.matrimony.core.explore;

import android.content.Intent;

import com.valmelor.matrimony.utils.CommonUtils;

class ShowMessageRunnable2 implements Runnable {
    final HomeActivity activity;
    final Intent intent;

    ShowMessageRunnable2(HomeActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void run() {
        // Nothing is shown for a null intent or for one whose extras lack the "message" key.
        if (intent != null && intent.getExtras().containsKey("message")) {
            CommonUtils.showMessageOnUi(activity, intent.getStringExtra("message"));
        }
    }
}
