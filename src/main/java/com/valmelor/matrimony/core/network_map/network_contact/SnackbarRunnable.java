/*
 * Shows a text message on the given profile summary screen; it is handed to runOnUiThread so that
 * the message is shown on the UI thread.
 */
package com.valmelor.matrimony.core.network_map.network_contact;

import com.valmelor.matrimony.utils.CommonUtils;

class SnackbarRunnable implements Runnable{
    final UserProfileSummaryActivity activity;
    final  String text;

    SnackbarRunnable(UserProfileSummaryActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        CommonUtils.showMessageOnUi(activity,text);
    }
}
