package com.valmelor.matrimony.core.explore.webview;

import com.valmelor.matrimony.core.explore.RoleObj;
import com.valmelor.matrimony.utils.CommonUtils;

/**
 * Applies the role switch the server confirmed to the stored user. The page already shows this
 * candidate, so nothing reloads.
 */
class ProfileLoginRunnable implements Runnable {
    final FullProfileWebViewActivity activity;
    final String userId;
    final RoleObj roleObj;

    ProfileLoginRunnable(FullProfileWebViewActivity activity, String userId, RoleObj roleObj) {
        this.activity = activity;
        this.userId = userId;
        this.roleObj = roleObj;
    }

    @Override
    public void run() {
        CommonUtils.switchRole(userId, roleObj);
    }
}
