/*
 * Applies the first role in a fetched list to the stored user, or fetches the roles again when the
 * list is empty.
 */
package com.valmelor.matrimony.core.otp;

import com.valmelor.matrimony.core.explore.RoleObj;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.SessionPrefs;

import java.util.List;

class RoleSwitchRunnable implements Runnable {
    final OtpVerifyActivity activity;
    final List roles;

    RoleSwitchRunnable(OtpVerifyActivity activity, List roles) {
        this.activity = activity;
        this.roles = roles;
    }

    @Override
    public void run() {
        // Only element 0 is used. Its candidate id and rid fill both the candidate fields and the
        // switched-user local fields, and its name fills both the local user name and the default
        // candidate name.
        if (this.roles.size() > 0) {
            // This expects a stored user to exist. The object is changed in place and written back
            // by update().
            User userObject = DBHelper.getUserObject();
            userObject.setCandidate_id(((RoleObj)this.roles.get(0)).getCandidate_id());
            userObject.setCandidate_rid(((RoleObj)this.roles.get(0)).getCandidate_rid());
            userObject.setSwitched_user_local_user_name(((RoleObj)this.roles.get(0)).getCandidate_name());
            userObject.setSwitched_user_local_id(((RoleObj)this.roles.get(0)).getCandidate_id());
            userObject.setSwitched_user_local_rid(((RoleObj)this.roles.get(0)).getCandidate_rid());
            userObject.setIs_candidate_admin(((RoleObj)this.roles.get(0)).isAdminAccount());
            // The role is set to the literal "2" whenever a role is applied.
            userObject.setRole("2");
            userObject.setDefaultCandidateName(((RoleObj)this.roles.get(0)).getCandidate_name());
            userObject.setIs_temp_reg(((RoleObj)this.roles.get(0)).getIs_temp_reg());
            userObject.setCandidate_profile_status(((RoleObj)this.roles.get(0)).getCandidateStatus());
            userObject.setPlan_id(((RoleObj)this.roles.get(0)).getPlan_id());
            userObject.update();
            // The early return skips the network branch below.
            SessionPrefs.setPageStatus("adviser_welcome_status_screen");
            return;
        }
        // With an empty list, a network check decides the next step. With a connection,
        // rolesPresenter fetches the roles again; without one, the activity is passed to
        // CommonUtils.runOnUiThreadSafely.
        if (CommonUtils.isNetworkAvailable(this.activity)) {
            this.activity.rolesPresenter.fetchRoles();
            return;
        }
        CommonUtils.runOnUiThreadSafely(this.activity);
    }
}
