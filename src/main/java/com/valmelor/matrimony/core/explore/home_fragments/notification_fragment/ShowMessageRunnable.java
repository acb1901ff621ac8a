/*
 * Runnable that, when run, shows the stored message for the popup activity through
 * CommonUtils.showMessageOnUi.
 */
package com.valmelor.matrimony.core.explore.home_fragments.notification_fragment;

import com.valmelor.matrimony.utils.CommonUtils;

class ShowMessageRunnable implements Runnable {
    final AdviserDetailsPopupActivity activity;
    final String message;

    ShowMessageRunnable(AdviserDetailsPopupActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        CommonUtils.showMessageOnUi(activity, message);
    }
}
