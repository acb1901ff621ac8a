/*
 * Holds a splash activity and a message fixed at construction, and when run passes both to
 * CommonUtils.showMessageOnUi, so posting it later still shows that same message.
 */
package com.valmelor.matrimony.core.splash;

import com.valmelor.matrimony.utils.CommonUtils;

class ActivityMessageRunnable implements Runnable {
    final SplashActivity activity;
    final String message;

    ActivityMessageRunnable(SplashActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        CommonUtils.showMessageOnUi(activity, message);
    }
}
