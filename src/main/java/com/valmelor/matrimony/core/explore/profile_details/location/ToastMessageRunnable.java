/*
 * Runnable that holds an EditLocationActivity and a message, and on run passes both to
 * CommonUtils.showMessageOnUi; nothing is shown until run is called.
 */
package com.valmelor.matrimony.core.explore.profile_details.location;

import com.valmelor.matrimony.utils.CommonUtils;

class ToastMessageRunnable implements Runnable {
    final EditLocationActivity activity;
    final String message;

    ToastMessageRunnable(EditLocationActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        CommonUtils.showMessageOnUi(activity, message);
    }
}
