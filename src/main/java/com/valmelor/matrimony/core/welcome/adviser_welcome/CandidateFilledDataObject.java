/*
 * Holds one candidate's profile as package-private fields that CandidateFilledDataObjectAdapter
 * reads and writes directly when saving to or loading from its SQLite table. Only a few fields
 * have getters or setters here; the rest are reached only through that adapter. It is
 * Serializable, so it can also be passed whole where Java serialization is used.
 */
package com.valmelor.matrimony.core.welcome.adviser_welcome;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

public class CandidateFilledDataObject extends BaseModel implements Serializable {

    /**
     * Primary key of the stored row: update, delete and existence checks match on this value
     * alone.
     */
    String user_id;

    String user_rid;

    String owner_id;

    String user_name;

    /**
     * The int fields default to 0 and are stored as 0 when never set, since they can't be null.
     */
    int mobile_ccode;

    String mobile_number;

    int age;

    int education_level;

    int marital_status;

    int height;

    String contact_name;

    int found_mymatch_status;

    int profile_status;

    int gender;

    String religion;

    String res_city;

    String residing_country;

    String caste;

    String education_details;

    String occupation_details;

    String date_of_birth;

    String residing_state;

    String mother_tongue;

    String cover_photo_rounded;

    String residing_place;

    String cover_photo;

    String residing_place_id;


    public String getContact_name() {
        return contact_name;
    }

    public String getCover_photo() {
        return cover_photo;
    }

    public int getGender() {
        return gender;
    }

    public String getOwner_id() {
        return owner_id;
    }

    public String getResiding_place() {
        return residing_place;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_rid() {
        return user_rid;
    }

    public void setCover_photo(String pCover_photo) {
        this.cover_photo = pCover_photo;
    }

    public void setCover_photo_rounded(String cover_photo_rounded) {
        this.cover_photo_rounded = cover_photo_rounded;
    }

    public void setOwner_id(String owner_id) {
        this.owner_id = owner_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
