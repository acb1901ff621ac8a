/*
 * Serializable data holder for one search result. It has getters for the rounded photo URL, id,
 * name and rid, and no setters in this class.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import java.io.Serializable;

public class FoundMyMatchSearchObject implements Serializable {


    int age;
    String cover_photo_rounded;
    String user_id;
    String user_name;
    String user_rid;


    public String getCoverPhotoRounded() {
        return cover_photo_rounded;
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
