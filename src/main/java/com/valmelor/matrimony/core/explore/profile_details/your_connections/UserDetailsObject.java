/*
 * Serializable holder for one user's profile values, such as name, age, height, marital status,
 * education, occupation, residence and religion. Code outside the class reads these only through
 * getters, and cover_photo and physical_status have none. Gender, marital_status and
 * physical_status are kept as ints.
 */
package com.valmelor.matrimony.core.explore.profile_details.your_connections;

import java.io.Serializable;

public class UserDetailsObject implements Serializable {


    int user_id;
    String rid;
    int gender;
    String user_name;
    String about_me;
    int age;
    int height;
    int marital_status;
    String cover_photo;
    String cover_photo_rounded;
    String education_level;
    String occupation_details;
    String residing_state;
    String residing_place;
    String religion;
    int physical_status;


    public String getUserName() {
        return user_name;
    }

    /**
     * Returns the Boolean wrapper, which is null if the field was never set; unboxing that null
     * into a boolean throws NullPointerException. getIsCandidate behaves the same way.
     */
    public Boolean getIsAdviser()
    {
        return is_adviser;
    }

    public Boolean getIsCandidate()
    {
        return is_candidate;
    }

    Boolean is_adviser;
    Boolean is_candidate;

    public int getUserId(){
        return user_id;
    }

    public String getRid(){
        return rid;
    }

    public int getGender(){
        return gender;
    }

    public String getAboutMe(){
        return about_me;
    }

    public int getAge(){
        return age;
    }

    public int getMaritalStatus(){
        return marital_status;
    }

    public String getEducationLevel()
    {
        return education_level;
    }

    public String getOccupationDetails()
    {
        return occupation_details;
    }

    public int getHeight() {
        return height;
    }

    public String getResidingPlace() {
        return residing_place;
    }

    public String getResidingState() {
        return residing_state;
    }

    public String getReligion() {
        return religion;
    }

    public String getCoverPhotoRounded(){
        return cover_photo_rounded;
    }


}
