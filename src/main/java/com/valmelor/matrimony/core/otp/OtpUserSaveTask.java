/*
 * Stores the User returned by code verification as the local user record and then moves the
 * OtpAutoDetectActivity on. It hides the progress bar, turns off auto-detection and marks the
 * mobile number verified. It then copies profile fields from the server User into a fresh User,
 * saves it and sets the next onboarding page from the registered fields. Ids, token and the b_2
 * settings are written only when DBHelper has no stored user. When the activity's changeNumber is
 * "1" the presenter gets the old and new numbers and codes; otherwise OtpVerifyActivity is started
 * and this activity finished.
 */
package com.valmelor.matrimony.core.otp;

import android.content.Intent;
import android.view.View;

import com.beltabex.mobicomkit.api.account.user.b_2;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.SessionPrefs;

import java.util.ArrayList;

class OtpUserSaveTask implements Runnable {
    final OtpAutoDetectActivity activity;
    final User user;

    OtpUserSaveTask(OtpAutoDetectActivity activity, User user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    public void run() {
        activity.progressBar.setVisibility(View.INVISIBLE);
        activity.autoDetectEnabled = false;
        SessionPrefs.setMobileVerified(true);
        String savedRegisteredFields;

        // Registered fields are joined into one string by CommonUtils.joinList, and a null list
        // stores "".
        if (user.getRegistered_fields() != null) {
            savedRegisteredFields = CommonUtils.joinList(user.getRegistered_fields());
        } else {
            savedRegisteredFields = "";
        }

        User newUser = new User();
        // Only when no user is stored yet are the ids and token copied and written to
        // SessionPrefs; otherwise newUser gets no user id, rid or token here.
        if (DBHelper.getUserObject() == null) {
            SessionPrefs.setTokenId(user.getToken_id());
            newUser.setUser_id(user.getUser_id());
            newUser.setUser_rid(user.getUser_rid());
            newUser.setToken_id(user.getToken_id());
            b_2 beltabexUserSettings = b_2.a(activity);
            beltabexUserSettings.cb(user.getUser_id());
            beltabexUserSettings.bb(user.getUser_rid());
        }

        newUser.setRegisteredFields(savedRegisteredFields);
        newUser.setUser_name(user.getUser_name());
        newUser.setIs_adviser(user.getIs_adviser());
        newUser.setIs_candidate(user.getIs_candidate());
        newUser.setAge(user.getAge());
        newUser.setMobile_number(user.getMobile_number());
        newUser.setUser_exist(user.getUser_exist());
        newUser.setMobile_ccode(user.getMobile_ccode());
        newUser.setLast_role_switched_id(user.getLast_role_switched_id());
        newUser.setLast_role_switched_rid(user.getLast_role_switched_rid());
        newUser.setTiny_photo_rounded(user.getLast_role_switched_photo());
        newUser.setTiny_photo_rounded(user.getLast_role_switched_photo());
        newUser.setOwner_id(user.getOwner_id());


        // A null partner_rid or details_rid is not copied, and a message is shown on the activity
        // instead, but saving still goes on.
        if (user.getPartner_rid() != null) {
            newUser.setPartner_rid(user.getPartner_rid());
        } else {
            CommonUtils.showMessageOnUi(activity, "Partner rid is null");
        }
        if (user.getDetails_rid() != null) {
            newUser.setDetails_rid(user.getDetails_rid());
        } else {
            CommonUtils.showMessageOnUi(activity, "details rid is null");
        }

        newUser.setGender(user.getGender());

        // Optional profile fields are copied only when not null, and otherwise newUser keeps its
        // own defaults.
        if (user.getProfile_created_for() != null) {
            newUser.setProfile_created_for(user.getProfile_created_for());
        }
        if (user.getMarital_status() != null) {
            newUser.setMarital_status(user.getMarital_status());
        }
        if (user.getReligion() != null) {
            newUser.setReligion(user.getReligion());
        }
        if (user.getCaste() != null) {
            newUser.setCaste(user.getCaste());
        }
        if (user.getRes_city() != null) {
            newUser.setRes_city(user.getRes_city());
        }

        if (user.getResiding_country() != null) {
            newUser.setResiding_country(user.getResiding_country());
        }
        if (user.getResiding_state() != null) {
            newUser.setResiding_state(user.getResiding_state());
        }
        if (user.getResiding_place() != null) {
            newUser.setResiding_place(user.getResiding_place());
        }

        if (user.getRes_city() != null) {
            newUser.setRes_city(user.getRes_city());
        }
        if (user.getEducation_level() != null) {
            newUser.setEducation_level(user.getEducation_level());
        }
        if (user.getOccupation_details() != null) {
            newUser.setOccupation_details(user.getOccupation_details());
        }
        if (user.getEducation_details() != null) {
            newUser.setEducation_details(user.getEducation_details());
        }

        // The date of birth fills both dob and date_of_birth.
        if (user.getDate_of_birth() != null) {
            newUser.setDob(user.getDate_of_birth());
            newUser.setDate_of_birth(user.getDate_of_birth());
        }

        if (user.getFound_mymatch_status() != null) {
            newUser.setFound_mymatch_status(user.getFound_mymatch_status());
        }
        if (user.getNotification_status() != null) {
            newUser.setNotification_status(user.getNotification_status());
        }

        if (user.getCover_photo() != null) {
            newUser.setCover_photo(user.getCover_photo());
        }

        if (user.getCover_photo_rounded() != null) {
            newUser.setCover_photo_rounded(user.getCover_photo_rounded());
        }

        // These fields are copied as they are, nulls included.
        newUser.setMerge_chat_groups(user.isMerge_chat_groups());
        newUser.setIs_chat_admin(user.is_chat_admin());
        newUser.setParents_details(user.getParents_details());
        newUser.setSiblings_details(user.getSiblings_details());
        newUser.setHeight(user.getHeight());
        newUser.setMother_tongue(user.getMother_tongue());
        newUser.setChat_password(user.getChat_password());
        // save() runs before the page status is set and before any navigation below.
        newUser.save();

        // A null or empty list is replaced by a new empty ArrayList, so getNextOnboardingScreen
        // always receives a list.
        if (user.getRegistered_fields() == null || user.getRegistered_fields().isEmpty()) {
            SessionPrefs.setPageStatus(CommonUtils.getNextOnboardingScreen(new ArrayList<>()));
        } else {
            SessionPrefs.setPageStatus(CommonUtils.getNextOnboardingScreen(user.getRegistered_fields()));
        }

        // A changeNumber of "1" marks the change-number flow. The presenter gets the old and new
        // numbers, their codes and the received code, and the activity is neither left nor
        // finished here.
        if (activity.changeNumber.equals("1")) {
            activity.presenter.onOtpResentDetails(
                    activity.oldMobileNumber,
                    activity.newMobileNumber,
                    activity.oldCCode,
                    activity.newCCode,
                    activity.receivedOtp
            );
            return;
        }

        // Otherwise the flow goes on in OtpVerifyActivity, and finish() removes this activity from
        // the back stack.
        Intent intent = new Intent(activity, OtpVerifyActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
