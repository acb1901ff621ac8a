package com.valmelor.matrimony.core.otp;

import android.content.Intent;
import android.util.Log;

import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.SessionPrefs;

import java.util.ArrayList;

/**
 * Runs with the user returned after verification. It builds a fresh local User, saves it, sets the
 * next onboarding page, then either continues a number change or opens OtpVerifyActivity.
 */
class SaveUserTask implements Runnable {
    final OtpManualActivity activity;
    final User user;

    SaveUserTask(OtpManualActivity activity, User user) {
        this.activity = activity;
        this.user = user;
    }
    @Override
    public void run() {
        this.activity.loadingDialog.dismiss();
        // The mobile number is marked verified before anything is saved.
        SessionPrefs.setMobileVerified(true);
        // A null registered_fields gives an empty string. Otherwise the value is passed through
        // getPossessivePronoun.
        String str = this.user.getRegistered_fields() != null ? CommonUtils.joinList(this.user.getRegistered_fields()) : "";
        User user = new User();
        // A new User is built instead of editing the stored one. Id, rid, token and the token
        // preference are set only when no user is stored yet. Otherwise the saved object carries
        // none of them.
        if (DBHelper.getUserObject() == null) {
            SessionPrefs.setTokenId(this.user.getToken_id());
            user.setUser_id(this.user.getUser_id());
            user.setUser_rid(this.user.getUser_rid());
            user.setToken_id(this.user.getToken_id());
        }
        user.setRegisteredFields(str);
        user.setUser_name(this.user.getUser_name());
        user.setIs_adviser(this.user.getIs_adviser());
        user.setIs_candidate(this.user.getIs_candidate());
        user.setAge(this.user.getAge());
        user.setMobile_number(this.user.getMobile_number());
        user.setUser_exist(this.user.getUser_exist());
        user.setMobile_ccode(this.user.getMobile_ccode());
        user.setLast_role_switched_id(this.user.getLast_role_switched_id());
        user.setOwner_id(this.user.getOwner_id());
        // A missing partner or details rid shows a message on screen and leaves that field unset,
        // but saving still goes ahead.
        if (this.user.getPartner_rid() != null) {
            user.setPartner_rid(this.user.getPartner_rid());
        } else {
            CommonUtils.showMessageOnUi(this.activity, "Partner rid is null");
        }
        if (this.user.getDetails_rid() != null) {
            user.setDetails_rid(this.user.getDetails_rid());
        } else {
            CommonUtils.showMessageOnUi(this.activity, "details rid is null");
        }
        user.setGender(this.user.getGender());
        // Optional profile fields are copied only when non-null, so missing ones keep the new
        // User's defaults.
        if (this.user.getProfile_created_for() != null) {
            user.setProfile_created_for(this.user.getProfile_created_for());
        }
        if (this.user.getMarital_status() != null) {
            user.setMarital_status(this.user.getMarital_status());
        }
        if (this.user.getReligion() != null) {
            user.setReligion(this.user.getReligion());
        }
        if (this.user.getCaste() != null) {
            user.setCaste(this.user.getCaste());
        }
        if (this.user.getRes_city() != null) {
            user.setRes_city(this.user.getRes_city());
        }
        if (this.user.getResiding_country() != null) {
            user.setResiding_country(this.user.getResiding_country());
        }
        if (this.user.getResiding_state() != null) {
            user.setResiding_state(this.user.getResiding_state());
        }
        if (this.user.getResiding_place() != null) {
            user.setResiding_place(this.user.getResiding_place());
        }
        if (this.user.getEducation_level() != null) {
            user.setEducation_level(this.user.getEducation_level());
        }
        if (this.user.getOccupation_details() != null) {
            user.setOccupation_details(this.user.getOccupation_details());
        }
        if (this.user.getEducation_details() != null) {
            user.setEducation_details(this.user.getEducation_details());
        }
        if (this.user.getDate_of_birth() != null) {
            // Date of birth fills both dob and date_of_birth.
            user.setDob(this.user.getDate_of_birth());
            user.setDate_of_birth(this.user.getDate_of_birth());
        }
        if (this.user.getFound_mymatch_status() != null) {
            user.setFound_mymatch_status(this.user.getFound_mymatch_status());
        }
        if (this.user.getNotification_status() != null) {
            user.setNotification_status(this.user.getNotification_status());
        }
        if (this.user.getCover_photo() != null) {
            user.setCover_photo(this.user.getCover_photo());
        }
        if (this.user.getCover_photo_rounded() != null) {
            user.setCover_photo_rounded(this.user.getCover_photo_rounded());
        }
        // These fields are copied unconditionally, nulls included.
        user.setMerge_chat_groups(this.user.isMerge_chat_groups());
        user.setIs_chat_admin(this.user.is_chat_admin());
        user.setParents_details(this.user.getParents_details());
        user.setSiblings_details(this.user.getSiblings_details());
        user.setHeight(this.user.getHeight());
        user.setMother_tongue(this.user.getMother_tongue());
        user.save();
        Log.d("", "");
        // Null and empty registered_fields both choose the next onboarding screen from an empty
        // list.
        if (this.user.getRegistered_fields() == null || this.user.getRegistered_fields().isEmpty()) {
            SessionPrefs.setPageStatus(CommonUtils.getNextOnboardingScreen(new ArrayList<>()));
        } else {
            SessionPrefs.setPageStatus(CommonUtils.getNextOnboardingScreen(this.user.getRegistered_fields()));
        }
        // changeNumber must be non-null here. When it equals "1", the old and new numbers, country
        // codes and received OTP go to onOtpResentDetails and this activity stays open. Otherwise
        // OtpVerifyActivity starts and this one finishes.
        if (this.activity.changeNumber.equals("1")) {
            this.activity.presenter.onOtpResentDetails(this.activity.oldMobileNumber, this.activity.newMobileNumber, this.activity.oldCountryCode, this.activity.newCountryCode, this.activity.enteredCode);
            return;
        }
        this.activity.startActivity(new Intent(this.activity, OtpVerifyActivity.class));
        this.activity.finish();
    }
}
