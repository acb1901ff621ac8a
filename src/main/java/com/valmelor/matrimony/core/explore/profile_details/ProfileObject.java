/*
 * Serializable bag of profile values, every one kept as a String, so it can travel as an Intent
 * extra; the location editor reads it from "profileDetailsData".
 */
package com.valmelor.matrimony.core.explore.profile_details;

import java.io.Serializable;

public class ProfileObject implements Serializable{

    String rid;
    String partner_rid;
    String details_rid;
    String user_name;
    String user_id;
    String email_id;
    String photo_pcount;
    String cover_hoto;

    String age;
    String gender;
    String marital_status;
    String date_of_birth;
    String height;
    String weight;
    String mother_tongue;
    String caste;
    String religion;
    String education_level;
    String education_details;
    String occupation_details;
    String residing_place;
    String residing_state;
    String residing_country;
    String salary;
    String about_me;
    String match_score;
    String activity_score;

    /**
     * Returns residing_place as stored, which may be null or empty; callers check both.
     */
    public String getResidingPlace() {
        return residing_place;
    }

}
