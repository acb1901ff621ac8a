/*
 * Completes sign-in after a verified code. It marks the session verified, copies the server user
 * into a new local User and saves it, then, when the stored user's role flags allow, marks that
 * user as its own candidate. Finally it records the next onboarding screen in SessionPrefs,
 * restarts the task at OtpVerifyActivity and closes this activity.
 */
package com.valmelor.matrimony.core.mobile;

import android.content.Intent;
import android.util.Log;

import com.beltabex.mobicomkit.api.account.user.b_2;
import com.valmelor.matrimony.core.otp.OtpVerifyActivity;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.SessionPrefs;

import java.util.ArrayList;

class SaveUserTask implements Runnable {
    final MobileNumberActivity activity;
    final User user;

    SaveUserTask(MobileNumberActivity activity, User user) {
        this.activity = activity;
        this.user = user;
    }

    public void run() {
            // The verified flag and the token are written first, before the local copy is built or
            // saved.
            SessionPrefs.setMobileVerified(true);
            SessionPrefs.setTokenId(user.getToken_id());
            // The loading dialog closes before the copy and the save, not after.
            activity.loadingDialog.dismiss();
            // Stays empty when the server sent no list; otherwise CommonUtils.joinList turns the
            // list into one string.
            String registered_fields = "";
            if (user.getRegistered_fields() != null) {
                registered_fields = CommonUtils.joinList(user.getRegistered_fields());
            }
            // A fresh User is filled field by field instead of saving the parsed one, so any field
            // not copied below keeps the new object's default.
            User user1 = new User();
            user1.setUser_id(user.getUser_id());
            user1.setUser_rid(user.getUser_rid());
            // The same user id and rid are also passed to the object from b_2.a(activity) before
            // the local save.
            b_2 userPreferences = b_2.a(activity);
            userPreferences.cb(user.getUser_id());
            userPreferences.bb(user.getUser_rid());

            // The joined string from above, or "" when no list was sent.
            user1.setRegisteredFields(registered_fields);
            user1.setUser_name(user.getUser_name());
            user1.setIs_adviser(user.getIs_adviser());
            user1.setIs_candidate(user.getIs_candidate());
            user1.setAge(user.getAge());
            user1.setToken_id(user.getToken_id());
            user1.setMobile_number(user.getMobile_number());
            user1.setUser_exist(user.getUser_exist());
            user1.setMobile_ccode(user.getMobile_ccode());
            user1.setLast_role_switched_id(user.getLast_role_switched_id());
            user1.setLast_role_switched_rid(user.getLast_role_switched_rid());
            // The photo field takes the last-switched role's photo, not a photo of the user's own.
            user1.setTiny_photo_rounded(user.getLast_role_switched_photo());
            user1.setOwner_id(user.getOwner_id());

            // A null partner or details rid leaves that field unset and shows a message, but the
            // save still goes ahead.
            if (user.getPartner_rid() != null)
                user1.setPartner_rid(user.getPartner_rid());
            else
                CommonUtils.showMessageOnUi(activity, "Partner rid is null");

            if (user.getDetails_rid() != null)
                user1.setDetails_rid(user.getDetails_rid());
            else
                CommonUtils.showMessageOnUi(activity, "details rid is null");

            // Gender is copied without a null check, unlike the optional fields that follow.
            user1.setGender(user.getGender());
            // Each optional field below is copied only when it is non-null, so a null keeps the
            // new User's default.
            if (user.getProfile_created_for() != null)
                user1.setProfile_created_for(user.getProfile_created_for());

            if (user.getMarital_status() != null)
                user1.setMarital_status(user.getMarital_status());

            if (user.getReligion() != null)
                user1.setReligion(user.getReligion());

            if (user.getCaste() != null)
                user1.setCaste(user.getCaste());

            if (user.getRes_city() != null)
                user1.setRes_city(user.getRes_city());

            if (user.getResiding_country() != null)
                user1.setResiding_country(user.getResiding_country());

            if (user.getResiding_state() != null)
                user1.setResiding_state(user.getResiding_state());

            if (user.getResiding_place_id() != null)
                user1.setResiding_place_id(user.getResiding_place_id());

            if (user.getResiding_place() != null)
                user1.setResiding_place(user.getResiding_place());

            if (user.getEducation_level() != null)
                user1.setEducation_level(user.getEducation_level());

            if (user.getOccupation_details() != null)
                user1.setOccupation_details(user.getOccupation_details());

            if (user.getEducation_details() != null)
                user1.setEducation_details(user.getEducation_details());

            // The birth date fills both dob and date_of_birth.
            if (user.getDate_of_birth() != null) {
                user1.setDob(user.getDate_of_birth());
                user1.setDate_of_birth(user.getDate_of_birth());

            }
            if (user.getCover_photo() != null) {
                user1.setCover_photo(user.getCover_photo());
            }

            if (user.getCover_photo_rounded() != null) {
                user1.setCover_photo_rounded(user.getCover_photo_rounded());
            }
            if (user.getFound_mymatch_status() != null) {
                user1.setFound_mymatch_status(user.getFound_mymatch_status());
            }
            if (user.getNotification_status() != null) {
                user1.setNotification_status(user.getNotification_status());
            }

            // These fields are copied without null checks, whatever the server sent.
            user1.setMerge_chat_groups(user.isMerge_chat_groups());
            user1.setIs_chat_admin(user.is_chat_admin());
            user1.setParents_details(user.getParents_details());
            user1.setSiblings_details(user.getSiblings_details());
            user1.setHeight(user.getHeight());
            user1.setMother_tongue(user.getMother_tongue());
            user1.setChat_password(user.getChat_password());
            // The copy is saved before DBHelper.getUserObject() is checked below.
            user1.save();

            // Both role flags must be non-null. Adviser "1" with candidate "1" marks the user as
            // its own candidate and sets a page status. Candidate "1" with adviser "0" sets the
            // same fields without the page status. Any other pair changes nothing.
            if (DBHelper.getUserObject() != null && DBHelper.getUserObject().getIs_candidate() != null && DBHelper.getUserObject().getIs_adviser() != null) {
                if (DBHelper.getUserObject().getIs_adviser().equalsIgnoreCase("1") &&
                        DBHelper.getUserObject().getIs_candidate().equalsIgnoreCase("1")) {
                    // Candidate id, rid and default name all come from the stored user, and the
                    // self, candidate-admin and role "1" fields are set on it.
                    User existingUser = DBHelper.getUserObject();
                    existingUser.setCandidate_id(DBHelper.getUserObject().getUser_id());
                    existingUser.setCandidate_rid(DBHelper.getUserObject().getUser_rid());
                    existingUser.setIs_candidate_admin(true);
                    existingUser.setMySelf(true);
                    existingUser.setRole("1");
                    existingUser.setDefaultCandidateName(DBHelper.getUserObject().getUser_name());

                    existingUser.update();
                    SessionPrefs.setPageStatus("user_name_screen");

                } else if (DBHelper.getUserObject().getIs_candidate().equalsIgnoreCase("1") &&
                        DBHelper.getUserObject().getIs_adviser().equalsIgnoreCase("0")) {
                    // Same fields as the branch above, written in a different order, with no page
                    // status set.
                    User existingUser = DBHelper.getUserObject();
                    existingUser.setDefaultCandidateName(DBHelper.getUserObject().getUser_name());
                    existingUser.setCandidate_id(DBHelper.getUserObject().getUser_id());
                    existingUser.setCandidate_rid(DBHelper.getUserObject().getUser_rid());
                    existingUser.setIs_candidate_admin(true);
                    existingUser.setMySelf(true);
                    existingUser.setRole("1");
                    existingUser.update();
                }
            }
            Log.d("", "");
            // The registered fields decide the next onboarding screen. A null or empty list is
            // passed as a new empty list, so getNextOnboardingScreen always gets a non-null list.
            if (user.getRegistered_fields() != null && !user.getRegistered_fields().isEmpty()) {
                SessionPrefs.setPageStatus(CommonUtils.getNextOnboardingScreen(user.getRegistered_fields()));
            } else {
                SessionPrefs.setPageStatus(CommonUtils.getNextOnboardingScreen(new ArrayList<>()));
            }
            Intent intent = new Intent(activity, OtpVerifyActivity.class);
            // NEW_TASK with CLEAR_TASK empties the back stack, so Back from the next screen cannot
            // return here; finish() also closes this activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            activity.finish();
    }
}
