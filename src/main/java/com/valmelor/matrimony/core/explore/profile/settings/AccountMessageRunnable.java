/*
 * Runnable that, when run, displays the message it was built with on the captured
 * MyAccountActivity through CommonUtils.showMessageOnUi; activity and text cannot change
 * afterward.
 */
package com.valmelor.matrimony.core.explore.profile.settings;

import com.valmelor.matrimony.utils.CommonUtils;

class AccountMessageRunnable implements Runnable {
    final MyAccountActivity activity;
    final String message;

    AccountMessageRunnable(MyAccountActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        CommonUtils.showMessageOnUi(activity, message);
    }
}
