/*
 * Runs after a successful code check to persist the returned user and route the app onward. It
 * marks the mobile as verified, stores the token, dismisses the activity's loading dialog, copies
 * the server user's fields into a fresh User and saves it. It then reloads the stored user and
 * sets candidate values from its adviser and candidate flags. Finally it sets the next onboarding
 * page from the registered fields, then either passes the change-number details to the activity's
 * presenter or restarts at OtpVerifyActivity in a cleared task.
 */
package com.valmelor.matrimony.core.otp;

import android.content.Intent;
import android.util.Log;

import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.SessionPrefs;

import java.util.ArrayList;

/**
 * Saves the verified user into the local db and moves on to the next screen.
 */
class SaveUserTask2 implements Runnable {

    final OtpManualActivity activity;
    final User user;

    SaveUserTask2(OtpManualActivity activity, User user) {
        this.activity = activity;
        this.user = user;
    }

    public void run() {


        SessionPrefs.setMobileVerified(true);
        SessionPrefs.setTokenId(user.getToken_id());

        activity.loadingDialog.dismiss();

        // Stays empty when the server sent no registered fields, so the saved user then has an
        // empty registered-fields string.
        String pageConverted = "";

        if (user.getRegistered_fields() != null) {

            pageConverted = CommonUtils.joinList(user.getRegistered_fields());

        }

        // A new object is built rather than saving the parsed one, so only the fields copied below
        // reach the database.
        User userObj = new User();
        userObj.setUser_id(user.getUser_id());

        userObj.setUser_rid(user.getUser_rid());

        com.beltabex.mobicomkit.api.account.user.b_2 userSettings =
                com.beltabex.mobicomkit.api.account.user.b_2.a(activity);

        userSettings.cb(user.getUser_id());
        userSettings.bb(user.getUser_rid());

        userObj.setRegisteredFields(pageConverted);
        userObj.setUser_name(user.getUser_name());
        userObj.setIs_adviser(user.getIs_adviser());
        userObj.setIs_candidate(user.getIs_candidate());
        userObj.setAge(user.getAge());
        userObj.setToken_id(user.getToken_id());
        userObj.setMobile_number(user.getMobile_number());
        userObj.setUser_exist(user.getUser_exist());
        userObj.setMobile_ccode(user.getMobile_ccode());
        userObj.setLast_role_switched_id(user.getLast_role_switched_id());
        userObj.setLast_role_switched_rid(user.getLast_role_switched_rid());
        // The rounded tiny photo is filled from the last-role-switched photo.
        userObj.setTiny_photo_rounded(user.getLast_role_switched_photo());
        userObj.setOwner_id(user.getOwner_id());

        // A missing partner or details rid is shown as a message on the activity but does not stop
        // the save.
        if (user.getPartner_rid() != null) {

            userObj.setPartner_rid(user.getPartner_rid());

        } else {

            CommonUtils.showMessageOnUi(activity,
                    "Partner rid is null");

        }

        if (user.getDetails_rid() != null) {

            userObj.setDetails_rid(user.getDetails_rid());

        } else {

            CommonUtils.showMessageOnUi(activity,
                    "details rid is null");

        }

        userObj.setGender(user.getGender());

        // Optional fields are copied only when non-null, so a null from the server leaves the new
        // object's default in place.
        if (user.getProfile_created_for() != null) {

            userObj.setProfile_created_for(user.getProfile_created_for());

        }

        if (user.getMarital_status() != null) {

            userObj.setMarital_status(user.getMarital_status());

        }

        if (user.getReligion() != null) {

            userObj.setReligion(user.getReligion());

        }

        if (user.getCaste() != null) {

            userObj.setCaste(user.getCaste());

        }

        if (user.getRes_city() != null) {

            userObj.setRes_city(user.getRes_city());

        }

        if (user.getResiding_country() != null) {

            userObj.setResiding_country(user.getResiding_country());

        }

        if (user.getResiding_state() != null) {

            userObj.setResiding_state(user.getResiding_state());

        }

        if (user.getResiding_place_id() != null) {

            userObj.setResiding_place_id(user.getResiding_place_id());

        }

        if (user.getResiding_place() != null) {

            userObj.setResiding_place(user.getResiding_place());

        }

        if (user.getEducation_level() != null) {

            userObj.setEducation_level(user.getEducation_level());

        }

        if (user.getOccupation_details() != null) {

            userObj.setOccupation_details(user.getOccupation_details());

        }

        if (user.getEducation_details() != null) {

            userObj.setEducation_details(user.getEducation_details());

        }

        // A date of birth fills both the dob and date_of_birth fields.
        if (user.getDate_of_birth() != null) {

            userObj.setDob(user.getDate_of_birth());

            userObj.setDate_of_birth(user.getDate_of_birth());

        }

        if (user.getCover_photo() != null) {

            userObj.setCover_photo(user.getCover_photo());

        }

        if (user.getCover_photo_rounded() != null) {

            userObj.setCover_photo_rounded(user.getCover_photo_rounded());

        }

        if (user.getFound_mymatch_status() != null) {

            userObj.setFound_mymatch_status(user.getFound_mymatch_status());

        }

        if (user.getNotification_status() != null) {

            userObj.setNotification_status(user.getNotification_status());

        }

        userObj.setMerge_chat_groups(user.isMerge_chat_groups());

        userObj.setIs_chat_admin(user.is_chat_admin());

        userObj.setParents_details(user.getParents_details());
        userObj.setSiblings_details(user.getSiblings_details());

        userObj.setHeight(user.getHeight());
        userObj.setMother_tongue(user.getMother_tongue());

        userObj.setChat_password(user.getChat_password());

        userObj.save();

        // All three null checks must pass before equalsIgnoreCase is called on the flags, since
        // calling it on a null flag would throw.
        if (DBHelper.getUserObject() != null && DBHelper.getUserObject().getIs_candidate() != null && DBHelper.getUserObject().getIs_adviser() != null) {

            // Adviser "1" with candidate "1", and candidate "1" with adviser "0", both make the
            // stored user its own candidate admin with role "1". Any other pair, such as candidate
            // "0", leaves the stored record unchanged.
            if (DBHelper.getUserObject().getIs_adviser().equalsIgnoreCase("1") &&
                    DBHelper.getUserObject().getIs_candidate().equalsIgnoreCase("1")) {

                User mobAdviser = DBHelper.getUserObject();

                mobAdviser.setCandidate_id(DBHelper.getUserObject().getUser_id());
                mobAdviser.setCandidate_rid(DBHelper.getUserObject().getUser_rid());
                mobAdviser.setIs_candidate_admin(true);
                mobAdviser.setMySelf(true);
                mobAdviser.setRole("1");
                mobAdviser.setDefaultCandidateName(DBHelper.getUserObject().getUser_name());

                mobAdviser.update();

                SessionPrefs.setPageStatus("user_name_screen");

            } else if (DBHelper.getUserObject().getIs_candidate().equalsIgnoreCase("1") &&
                    DBHelper.getUserObject().getIs_adviser().equalsIgnoreCase("0")) {

                User candidate = DBHelper.getUserObject();
                candidate.setDefaultCandidateName(DBHelper.getUserObject().getUser_name());
                candidate.setCandidate_id(DBHelper.getUserObject().getUser_id());
                candidate.setCandidate_rid(DBHelper.getUserObject().getUser_rid());
                candidate.setIs_candidate_admin(true);
                candidate.setMySelf(true);
                candidate.setRole("1");
                candidate.update();

            }

        }

        Log.d("", "");

        // The next onboarding screen is chosen from the registered fields; a null or empty list is
        // replaced by a new empty list, so getNextOnboardingScreen always receives a non-null
        // list.
        if (user.getRegistered_fields() != null && !user.getRegistered_fields().isEmpty()) {

            SessionPrefs.setPageStatus(CommonUtils.getNextOnboardingScreen(user.getRegistered_fields()));

        } else {

            ArrayList<String> completed_fields_list = new ArrayList<>();
            SessionPrefs.setPageStatus(CommonUtils.getNextOnboardingScreen(completed_fields_list));
        }

        // A changeNumber of "1" means the check was part of a number change. The old and new
        // numbers and country codes plus the entered code go to the presenter, and this code does
        // not finish the activity.
        if (activity.changeNumber.equals(
                "1")) {

            activity.presenter.onOtpResentDetails(
                    activity.oldMobileNumber, activity.newMobileNumber,
                    activity.oldCountryCode, activity.newCountryCode,
                    activity.enteredCode);

        } else {

            // CLEAR_TASK with NEW_TASK removes the existing back stack, so back does not return to
            // the OTP screens; finish also closes this activity.
            Intent intent = new Intent(activity, OtpVerifyActivity.class);
            intent.setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK |
                            Intent.FLAG_ACTIVITY_NEW_TASK);

            activity.startActivity(intent);
            activity.finish();

        }

    }

}
