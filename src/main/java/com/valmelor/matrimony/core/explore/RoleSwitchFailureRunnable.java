/*
 * Runnable that hides the role switch progress bar, then shows the given message through
 * CommonUtils.showMessageOnUi. It touches views, so it must run on the UI thread.
 */
package com.valmelor.matrimony.core.explore;

import android.view.View;

import com.valmelor.matrimony.utils.CommonUtils;

class RoleSwitchFailureRunnable implements Runnable {
    final HomeActivity activity;
    final String message;

    RoleSwitchFailureRunnable(HomeActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        activity.roleSwitchPB.setVisibility(View.GONE);
        CommonUtils.showMessageOnUi(activity,
                message);
    }
}
