package com.valmelor.matrimony.utils;

import android.app.Activity;

import com.google.android.material.snackbar.Snackbar;

/**
 * Posted by CommonUtils.showMessageOnUi: shows the given message at the bottom of the activity's
 * content.
 */
class MessageSnackbar implements Runnable {

    final Activity activity;
    final String message;

    MessageSnackbar(Activity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        CommonUtils.snackbar = Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
        CommonUtils.snackbar.show();
    }
}
