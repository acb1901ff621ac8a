/*
 * Runnable that displays a message through CommonUtils.showMessageOnUi; showError wraps each
 * presenter error in one and passes it to runOnUiThread.
 */
package com.valmelor.matrimony.core.default_candidate_invitation;

import com.valmelor.matrimony.utils.CommonUtils;

class ShowMessageRunnable implements Runnable {
    final InviteDefaultCandidateActivity activity;
    final String message;

    ShowMessageRunnable(InviteDefaultCandidateActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        CommonUtils.showMessageOnUi(activity, message);
    }
}
