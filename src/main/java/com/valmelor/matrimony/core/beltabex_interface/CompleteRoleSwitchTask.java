/*
 * Runnable that finishes the activity, calls v(true) on the object from b_2.a, then hands the
 * switched user id and role to CommonUtils.switchRole.
 */
package com.valmelor.matrimony.core.beltabex_interface;

import com.valmelor.matrimony.core.explore.RoleObj;

class CompleteRoleSwitchTask implements Runnable {
    final BeltabexInterfaceActivity activity;
    final String switchedUserId;
    final RoleObj roleObj;

    CompleteRoleSwitchTask(BeltabexInterfaceActivity activity, String switchedUserId, RoleObj roleObj) {
        this.activity = activity;
        this.switchedUserId = switchedUserId;
        this.roleObj = roleObj;
    }

    @Override
    public void run() {
        // The activity is finished first; the later calls still use it as a Context.
        activity.finish();
        com.beltabex.mobicomkit.api.account.user.b_2.a(activity).v(true);
        com.valmelor.matrimony.utils.CommonUtils.switchRole(switchedUserId, roleObj);
    }
}
