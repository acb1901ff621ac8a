/*
 * Serializable holder for one photo's data: face count, status, image paths, image id, and the
 * candidate and gender strings tied to it. Fields are package-private and read through getters,
 * with no setters; photo_count and callback_fn have no getter. Until a field is assigned, the int
 * getters return 0 and the string getters return null.
 */
package com.valmelor.matrimony.core.explore.profile_details.photo_gallery;

import java.io.Serializable;

public class PhotoObject implements Serializable{

    int faces;

    public int getFaces() {
        return faces;
    }

    public int getPhotoStatus() {
        return photo_status;
    }

    int photo_status;
    int photo_count;
    String photo_path;
    String thumb_path;
    int image_id;
    String callback_fn;
    String candidate_rid;
    String candidate_id;

    public String getCandidateGender() {
        return candidate_gender;
    }

    String candidate_gender;
    String gender;



    public String getCandidateId() {
        return candidate_id;
    }


    public String getCandidateRid() {
        return candidate_rid;
    }


    public String getGender() {
        return gender;
    }

    public int getImageId() {
        return image_id;
    }


    public String getPhotoPath() {
        return photo_path;
    }


    public String getThumbPath() {
        return thumb_path;
    }

}
