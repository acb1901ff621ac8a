/*
 * Runnable that, when run, shows the fixed text "Invalid authentication" on the captured
 * ChangeMobileNumberActivity via CommonUtils.showMessageOnUi.
 */
package com.valmelor.matrimony.core.explore.profile.settings;

import com.valmelor.matrimony.utils.CommonUtils;

class InvalidAuthRunnable implements Runnable {
    final ChangeMobileNumberActivity activity;

    InvalidAuthRunnable(ChangeMobileNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        CommonUtils.showMessageOnUi(activity, "Invalid authentication");
    }
}
