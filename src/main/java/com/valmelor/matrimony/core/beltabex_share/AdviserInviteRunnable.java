/*
 * Requests a chat with the stored adviser when the network is available, by calling
 * activity.sharer.requestChat with type "2". Otherwise it calls CommonUtils.runOnUiThreadSafely
 * with the activity.
 */
package com.valmelor.matrimony.core.beltabex_share;


import com.valmelor.matrimony.core.add_adviser.AdviserInfo;
import com.valmelor.matrimony.utils.CommonUtils;

class AdviserInviteRunnable implements Runnable {
    final BeltabexShareActivity activity;
    final AdviserInfo adviser;

    AdviserInviteRunnable(BeltabexShareActivity activity, AdviserInfo adviserObj) {
        this.activity = activity;
        this.adviser = adviserObj;
    }

    @Override
    public void run() {
        if (CommonUtils.isNetworkAvailable(activity)) {
            activity.sharer.requestChat("2", this.adviser);
        } else {
            CommonUtils.runOnUiThreadSafely(activity);
        }
    }
}
