/*
 * With at least one role, copies the first RoleObj's candidate fields onto the stored user, sets
 * role "2" and saves the user. It then sets session values and replaces the activity with
 * HomeActivity. With an empty list it asks the activity's presenter to load the roles again when
 * online, or otherwise calls CommonUtils.runOnUiThreadSafely with the activity.
 */
package com.valmelor.matrimony.core.profile_pic;

import android.content.Intent;

import com.valmelor.matrimony.core.explore.HomeActivity;
import com.valmelor.matrimony.core.explore.RoleObj;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.SessionPrefs;

import java.util.List;

class RoleSwitchRunnable implements Runnable {
    final RegistrationAddProfilePicActivity activity;
    /**
     * A raw List whose elements are cast to RoleObj on use, so an element of another type fails
     * with ClassCastException.
     */
    final List roleList;

    RoleSwitchRunnable(RegistrationAddProfilePicActivity activity, List list) {
        this.activity = activity;
        this.roleList = list;
    }

    @Override
    public void run() {
        if (roleList.size() > 0) {
            User user = DBHelper.getUserObject();

            // Only the first role is used. Its id and rid fill both the candidate fields and the
            // switched-user fields.
            user.setCandidate_id(((RoleObj) roleList.get(0)).getCandidate_id());
            user.setCandidate_rid(((RoleObj) roleList.get(0)).getCandidate_rid());
            user.setSwitched_user_local_user_name(((RoleObj) roleList.get(0)).getCandidate_name());
            user.setSwitched_user_local_id(((RoleObj) roleList.get(0)).getCandidate_id());
            user.setSwitched_user_local_rid(((RoleObj) roleList.get(0)).getCandidate_rid());
            user.setIs_candidate_admin(((RoleObj) roleList.get(0)).isAdminAccount());
            user.setRole("2");
            user.setDefaultCandidateName(((RoleObj) roleList.get(0)).getCandidate_name());
            user.setCandidateRelation(((RoleObj) roleList.get(0)).getCandidateRelation());
            user.setAdviserRelation(((RoleObj) roleList.get(0)).getAdviserRelation());
            user.setTiny_photo_rounded(((RoleObj) roleList.get(0)).getTiny_photo_rounded());
            user.setCandidate_gender(((RoleObj) roleList.get(0)).getGender());
            user.setCandidateFoundMyMatchStatus(((RoleObj) roleList.get(0)).getFound_mymatch_status());
            user.setIs_temp_reg(((RoleObj) roleList.get(0)).getIs_temp_reg());
            user.setCandidate_profile_status(((RoleObj) roleList.get(0)).getCandidateStatus());
            // All the setters above run before this single update call.
            user.update();

            // The candidate status must be an integer string: "3" stores 3, while a null or
            // non-numeric value throws NumberFormatException.
            SessionPrefs.setRetryCount(Integer.parseInt(((RoleObj) roleList.get(0)).getCandidateStatus()));
            SessionPrefs.setPageStatus("explore_status_screen");

            // No flags are set, so HomeActivity goes on top of the existing task and only this
            // activity is finished.
            Intent intent = new Intent(activity, HomeActivity.class);
            activity.startActivity(intent);
            activity.finish();

        } else {

            if (CommonUtils.isNetworkAvailable(activity)) {
                activity.profilePresenter.loadUserRoles();
            } else {
                CommonUtils.runOnUiThreadSafely(activity);
            }
        }
    }
}
