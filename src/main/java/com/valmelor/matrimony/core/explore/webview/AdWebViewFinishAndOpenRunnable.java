package com.valmelor.matrimony.core.explore.webview;

import com.valmelor.matrimony.core.explore.RoleObj;
import com.valmelor.matrimony.utils.CommonUtils;

/**
 * Applies the confirmed role switch to the stored user, then reopens the screen with the same
 * intent, so the page is posted again with the switched candidate's data.
 */
class AdWebViewFinishAndOpenRunnable implements Runnable {
    final AdWebViewActivity activity;
    final String candidateId;
    final RoleObj roleObj;

    AdWebViewFinishAndOpenRunnable(AdWebViewActivity activity, String candidateId, RoleObj roleObj) {
        this.activity = activity;
        this.candidateId = candidateId;
        this.roleObj = roleObj;
    }

    @Override
    public void run() {
        CommonUtils.switchRole(candidateId, roleObj);
        activity.finish();
        activity.startActivity(activity.getIntent());
    }
}
