/*
 * Serializable holder for one chat receiver's profile fields, all kept as strings, plus like and
 * dislike lists; only the rounded cover photo, gender and user name have accessors here.
 */
package com.valmelor.matrimony.core.chat;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReceiverDetailsObj implements Serializable {

    List<Object> likeDetailsObjList, disLikeDetailsObjList;
    String rid, user_name, age, marital_status, height, gender, about_me, residing_place, residing_state,
            cover_photo, shortest_path, cover_photo_rounded, match_score, user_id, physical_status;

    /**
     * Both lists start empty rather than null, so code filling them can add directly.
     */
    public ReceiverDetailsObj() {
        likeDetailsObjList = new ArrayList<>();
        disLikeDetailsObjList = new ArrayList<>();
    }

    public String getCoverPhotoRounded() {
        return this.cover_photo_rounded;
    }

    public String getGender() {
        return this.gender;
    }

    public String getUserName() {
        return user_name;
    }

    public void setUserName(String user_name) {
        this.user_name = user_name;
    }

}
