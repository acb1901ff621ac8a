/*
 * Runnable that, when run, shows the fixed text "Mobile number already exist" on the captured
 * ChangeMobileNumberActivity through CommonUtils.showMessageOnUi.
 */
package com.valmelor.matrimony.core.explore.profile.settings;

import com.valmelor.matrimony.utils.CommonUtils;

class ExistingNumberRunnable implements Runnable {
    final ChangeMobileNumberActivity activity;

    ExistingNumberRunnable(ChangeMobileNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        CommonUtils.showMessageOnUi(activity, "Mobile number already exist");
    }
}
