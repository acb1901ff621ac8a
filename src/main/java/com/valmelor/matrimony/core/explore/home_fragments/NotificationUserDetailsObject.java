/*
 * Serializable holder of a notified user's gender, rounded photo, id, name and rid. Only the id
 * and photo have getters.
 */
package com.valmelor.matrimony.core.explore.home_fragments;

import java.io.Serializable;

public class NotificationUserDetailsObject implements Serializable {
    String gender;
    String photo_rounded;
    String user_id;
    String user_name;
    String user_rid;

    public String getUserId() {
        return this.user_id;
    }

    public String getPhotoRounded() {
        return this.photo_rounded;
    }
}
