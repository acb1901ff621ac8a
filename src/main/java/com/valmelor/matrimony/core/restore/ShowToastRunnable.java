/*
 * Runnable that holds an error text fixed at construction and, when run, passes it with the
 * activity to CommonUtils.showMessageOnUi.
 */
package com.valmelor.matrimony.core.restore;

import com.valmelor.matrimony.utils.CommonUtils;

class ShowToastRunnable implements Runnable {

    final String error;
    final RestoreActivity activity;

    ShowToastRunnable(RestoreActivity activity, String error) {
        this.activity = activity;
        this.error = error;
    }

    @Override
    public void run() {
        CommonUtils.showMessageOnUi(activity,error);
    }
}
