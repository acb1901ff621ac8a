/*
 * Runnable holding a DynamicPopupActivity; when run, it calls CommonUtils.isNetworkAvailable with
 * that activity.
 */
package com.valmelor.matrimony.core.dynamic_popup;

import com.valmelor.matrimony.utils.CommonUtils;

class NetworkCheckRunnable implements Runnable {

    final DynamicPopupActivity activity;

    NetworkCheckRunnable(DynamicPopupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        CommonUtils.isNetworkAvailable(activity);
    }
}
