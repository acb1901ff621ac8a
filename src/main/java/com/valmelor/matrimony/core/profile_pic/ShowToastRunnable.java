/*
 * When run, passes the held activity to CommonUtils.logoutAndShowSessionExpired, so that logout
 * can be posted as a Runnable instead of called at once.
 */
package com.valmelor.matrimony.core.profile_pic;

import com.valmelor.matrimony.utils.CommonUtils;

class ShowToastRunnable implements Runnable {
    final AddProfileCropActivity activity;
    
    ShowToastRunnable(AddProfileCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        CommonUtils.logoutAndShowSessionExpired(activity);
    }
}
