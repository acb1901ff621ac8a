package com.valmelor.matrimony.utils;

import android.app.Activity;

import com.csiskd.christian.matrimony.R;
import com.google.android.material.snackbar.Snackbar;

/**
 * Posted by CommonUtils.runOnUiThreadSafely: shows the no-internet message at the bottom of the
 * activity's content.
 */
class NoInternetSnackbar implements Runnable {

    final Activity activity;

    NoInternetSnackbar(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        CommonUtils.snackbar = Snackbar.make(activity.findViewById(android.R.id.content),
                CommonUtils.getLocalizedString(activity, R.string.network_error), Snackbar.LENGTH_LONG);
        CommonUtils.snackbar.show();
    }
}
