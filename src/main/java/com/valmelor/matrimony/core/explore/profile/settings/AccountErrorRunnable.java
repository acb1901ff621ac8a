/*
 * Runnable that, when run, shows the message captured at construction on the given
 * MyAccountActivity via CommonUtils.showMessageOnUi; both fields are final, so the text is fixed.
 */
package com.valmelor.matrimony.core.explore.profile.settings;

import com.valmelor.matrimony.utils.CommonUtils;

class AccountErrorRunnable implements Runnable {
    final MyAccountActivity activity;
    final String message;

    AccountErrorRunnable(MyAccountActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        CommonUtils.showMessageOnUi(activity, message);
    }
}
