/*
 * Switches the stored user to the role described by a RoleObj and then restarts the home screen on
 * a given tab. It copies the role's candidate fields into the User from DBHelper and passes ids to
 * the b_2 settings object. It then decides whether the role is the user's own profile, saves the
 * user and marks which stored role is selected. Afterwards it refreshes the app bar picture,
 * deletes chat objects and calls restartWithRole. Nothing happens unless both the stored user and
 * the RoleObj are present.
 */
package com.valmelor.matrimony.core.explore;

import com.csiskd.christian.matrimony.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.utils.MyApplication;

class RoleSwitchRunnable implements Runnable {
  final HomeActivity activity;
  final RoleObj roleObj;
  final String userId;
  final String tabName;
  
  RoleSwitchRunnable(
    HomeActivity activity, RoleObj roleObj, String userId, String tabName) {
    this.activity = activity;
    this.roleObj = roleObj;
    this.userId = userId;
    this.tabName = tabName;
  }
  
  @Override
  public void run() {
    
    User user = DBHelper.getUserObject();
    
    if (user != null) {
      if (roleObj != null) {
        // userId is stored as role id, switched user id and last switched id, and the loop below
        // relies on the last switched id.
        user.setRoleId(userId);
        user.setSwitched_user_id(userId);
        user.setCandidate_id(roleObj.getCandidate_id());
        user.setIs_temp_reg(roleObj.getIs_temp_reg());
        user.setCandidate_rid(roleObj.getCandidate_rid());
        
        user.setLast_role_switched_id(userId);
        user.setSwitched_user_local_id(roleObj.getCandidate_id());
        user.setSwitched_user_local_rid(roleObj.getCandidate_rid());
        user.setLast_role_switched_name(roleObj.getCandidate_name());
        
        user.setCandidate_owner_id(roleObj.getCandidate_owner_id());
        user.setCandidateRelation(roleObj.getCandidateRelation());
        user.setAdviserRelation(roleObj.getAdviserRelation());
        user.setCandidate_gender(roleObj.getGender());
        user.setDefaultCandidateName(roleObj.getCandidate_name());
        user.setCandidateFoundMyMatchStatus(roleObj.getFound_mymatch_status());
        user.setCandidate_profile_status(roleObj.getCandidateStatus());
        // A missing photo is stored as an empty string, which the app bar check below turns into
        // the placeholder.
        if (roleObj.getTiny_photo_rounded() != null) {
          user.setTiny_photo_rounded(roleObj.getTiny_photo_rounded());
        } else {
          user.setTiny_photo_rounded("");
        }
        user.setTmp_candidate_id(roleObj.getTmp_candidate_id());
        // Obtained through b_2.a with the application instance and given the switched id and
        // temporary candidate id before the user is saved.
        com.beltabex.mobicomkit.api.account.user.b_2 settings =
            com.beltabex.mobicomkit.api.account.user.b_2.a(MyApplication.getInstance());
        settings.Ga(userId);
        settings.va(roleObj.getTmp_candidate_id());
        
        if (roleObj.isAdminAccount()) {
          user.setIs_candidate_admin(true);
        } else {
          user.setIs_candidate_admin(false);
        }
        // switching to the logged-in user's own profile
        if (DBHelper.getUserObject()
                                 .getUser_id()
                                 .equalsIgnoreCase(userId)) {
          user.setMySelf(true);
          user.setRole("2");
        } else {
          user.setMySelf(false);
          user.setRole("1");
        }
        
        // Saved before the reads below, which fetch the user again through DBHelper.
        user.update();
  
        settings.Ya(DBHelper.getUserObject()
                                    .getRole());
        settings.Ua(DBHelper.getUserObject()
                                    .getCandidate_id());
        settings.Va(DBHelper.getUserObject()
                                    .getCandidate_rid());
        
        if (DBHelper.getRoleSwitchList() != null) {
          // Every role is updated, so a previously selected one is cleared; the match uses
          // last_role_switched_id, which was set to userId above.
          for (int i = 0; i < DBHelper.getRoleSwitchList()
                                              .size(); i++) {
            // mark only the last switched role as selected
            RoleObj role = DBHelper.getRoleSwitchList()
                                        .get(i);
            if (role.getCandidate_id()
                    .equalsIgnoreCase(DBHelper.getUserObject()
                                               .getLast_role_switched_id())) {
              role.setSelected(true);
              role.update();
            } else {
              role.setSelected(false);
              role.update();
            }
          }
        }
      }
    }
  
    if (DBHelper.getUserObject() != null) {
      if (roleObj != null) {
        // The placeholder drawable is used when the stored photo is null, empty or the literal
        // text "null"; otherwise Picasso loads it without a fade.
        if (DBHelper.getUserObject()
                                 .getTiny_photo_rounded() != null) {
          if (!DBHelper.getUserObject()
                                  .getTiny_photo_rounded()
                                  .isEmpty()) {
            if (!DBHelper.getUserObject()
                                    .getTiny_photo_rounded()
                                    .equalsIgnoreCase("null")) {
              // A missing app bar view only skips the picture; chats are still deleted and the
              // activity restarted.
              if (activity.appBarProfilePicIV != null) {
                RequestCreator requestCreator =
                    Picasso.with(activity)
                                 .load(DBHelper.getUserObject()
                                                        .getTiny_photo_rounded());
                requestCreator.noFade();
                requestCreator.into(activity.appBarProfilePicIV);
              }
            } else {
              if (activity.appBarProfilePicIV != null) {
                activity.appBarProfilePicIV.setImageResource(R.drawable.addprofile);
              }
            }
          } else {
            if (activity.appBarProfilePicIV != null) {
              activity.appBarProfilePicIV.setImageResource(R.drawable.addprofile);
            }
          }
        } else {
          if (activity.appBarProfilePicIV != null) {
            activity.appBarProfilePicIV.setImageResource(R.drawable.addprofile);
          }
        }
    
        // Chats are removed before restartWithRole runs.
        DBHelper.deleteChatObjects();
    
        activity.restartWithRole(tabName);
      }
    }
  }
}
