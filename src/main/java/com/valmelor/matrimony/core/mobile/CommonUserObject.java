/*
 * Serializable carrier of a user's registration and profile details as plain strings, built either
 * empty or through one positional 20-argument constructor and read back through getters.
 * MobileNumberActivity builds one with only the dialing code, the number and the registration
 * screen filled in, and passes it to the presenter's sendOtp.
 */
package com.valmelor.matrimony.core.mobile;

import java.io.Serializable;

public class CommonUserObject implements Serializable {
    private String user_id;
    private String user_rid;
    private String user_name;
    private String gender;
    private String looking_for;
    private String profile_created_for;
    private String mobile_ccode;
    private String mobile_number;
    private String date_of_birth;
    private String religion;
    private String caste;
    private String reg_screen;
    private String photos;
    private String thumbs;
    private String maritalStatus;
    private String educationLevel;
    private String educationDetails;
    private String occupationDetails;
    private String candidate_id;
    private String candidate_rid;

    private String residing_country;
    private String residing_city;
    private String residing_district;
    private String residing_state;
    private String residing_place;
    String mother_tongue;

    private String location;


    /**
     * Every argument is a String matched only by position, so swapping two still compiles. In
     * MobileNumberActivity's call, the 7th, 8th and 12th positions carry mobile_ccode,
     * mobile_number and reg_screen ("basic"), and the other seventeen are empty strings.
     */
    public CommonUserObject(String user_id, String user_rid, String user_name, String gender, String looking_for, String profile_created_for, String mobile_ccode, String mobile_number, String date_of_birth, String religion, String caste, String reg_screen, String photos, String thumbs, String maritalStatus, String educationLevel, String educationDetails, String occupation, String candidate_id, String candidate_rid) {
        this.user_id = user_id;
        this.user_rid = user_rid;
        this.user_name = user_name;
        this.gender = gender;
        this.looking_for = looking_for;
        this.profile_created_for = profile_created_for;
        this.mobile_ccode = mobile_ccode;
        this.mobile_number = mobile_number;
        this.date_of_birth = date_of_birth;
        this.religion = religion;
        this.caste = caste;
        this.reg_screen = reg_screen;
        this.photos = photos;
        this.thumbs = thumbs;
        this.maritalStatus = maritalStatus;
        this.educationLevel = educationLevel;
        this.educationDetails = educationDetails;
        // The parameter named occupation lands in occupationDetails.
        this.occupationDetails = occupation;
        this.candidate_id = candidate_id;
        this.candidate_rid = candidate_rid;
    }

    /**
     * Leaves every field null, so each getter below returns null on an instance built this way.
     */
    public  CommonUserObject(){}

    public String getCandidateId() {
        return candidate_id;
    }

    public String getCandidateRid() {
        return candidate_rid;
    }

    public String getGender() {
        return gender;
    }

    public String getLookingFor() {
        return looking_for;
    }

    public String getMobileCcode() {
        return mobile_ccode;
    }

    public String getMobileNumber() {
        return mobile_number;
    }

    public String getPhotos() {
        return photos;
    }

    public String getProfileCreatedFor() {
        return profile_created_for;
    }

    public String getRegScreen() {
        return reg_screen;
    }

    public String getThumbs() {
        return thumbs;
    }

    public String getUserId() {
        return user_id;
    }

    public String getUserName() {
        return user_name;
    }

    public String getUserRid() {
        return user_rid;
    }

}
