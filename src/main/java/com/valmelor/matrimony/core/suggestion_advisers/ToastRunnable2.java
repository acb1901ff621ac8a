/*
 * Runnable that holds an activity and a message. Running it forwards both to
 * CommonUtils.showMessageOnUi, so it can be posted for later display.
 */
package com.valmelor.matrimony.core.suggestion_advisers;

import android.app.Activity;

import com.valmelor.matrimony.utils.CommonUtils;

/**
 * Shows the given message on the suggestion activity, unchanged.
 */
class ToastRunnable2 implements Runnable {
    final Activity activity;
    final String message;

    ToastRunnable2(Activity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        CommonUtils.showMessageOnUi(this.activity, message);
    }
}
