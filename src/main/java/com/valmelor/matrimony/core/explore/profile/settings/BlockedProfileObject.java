/*
 * Serializable data for one blocked profile: thumbnail paths, age, name, cities, rid and user id,
 * read only through getters. The array getters return the stored arrays themselves. The adapter
 * treats an age of 0 as absent.
 */
package com.valmelor.matrimony.core.explore.profile.settings;

import java.io.Serializable;

public class BlockedProfileObject implements Serializable {
    String[] thumbs;
    String[] thumbs_rounded;
    int age;
    String user_name;
    String[] residing_city;
    String rid;
    String user_id;

    public int getAge() {
        return age;
    }

    public String[] getResidingCity() {
        return residing_city;
    }

    public String getRid() {
        return rid;
    }

    public String[] getThumbs() {
        return thumbs;
    }

    public String[] getThumbsRounded() {
        return thumbs_rounded;
    }

    public String getUserId() {
        return user_id;
    }

    public String getUserName() {
        return user_name;
    }
}
