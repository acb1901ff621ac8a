/*
 * Logs the user out and shows the session-expired notice on the share activity; onSessionExpired
 * posts it to the UI thread.
 */
package com.valmelor.matrimony.core.beltabex_share;

import com.valmelor.matrimony.utils.CommonUtils;

class RefreshContactsRunnable implements Runnable{
    final BeltabexShareActivity activity;

    RefreshContactsRunnable(BeltabexShareActivity beltabexShareActivity) {
        this.activity=beltabexShareActivity;
    }

    @Override
    public void run() {
        CommonUtils.logoutAndShowSessionExpired(activity);
    }
}
