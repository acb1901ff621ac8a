/*
 * Carries one adviser's display data (name, ids, rounded cover photo, type) and can also hold a
 * list of further AdviserObject entries, so one object can act as a container for others. It is
 * all plain getters and setters with no checks, and it is Serializable, so the nested list travels
 * with it.
 */
package com.valmelor.matrimony.core.welcome;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdviserObject implements Serializable {

    /**
     * Only type starts as an empty string; the other four names in this declaration, and
     * adviser_id below, start null.
     */
    String user_name, owner_id, adviser_rid, cover_photo_rounded, type = "";

    String adviser_id;

    List<AdviserObject> adviserList = new ArrayList<>();

    public List<AdviserObject> getAdviserList() {
        return adviserList;
    }

    public String getAdviser_id() {
        return adviser_id;
    }

    public void setCover_photo_rounded(String cover_photo_rounded) {
        this.cover_photo_rounded = cover_photo_rounded;
    }

    public String getCover_photo_rounded() {
        return cover_photo_rounded;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setAdviserList(List<AdviserObject> adviserList) {
        this.adviserList = adviserList;
    }

    public void setAdviser_rid(String adviser_rid) {
        this.adviser_rid = adviser_rid;
    }

    public String getAdviser_rid() {
        return adviser_rid;
    }

    public void setOwner_id(String owner_id) {
        this.owner_id = owner_id;
    }

    public String getOwner_id() {
        return owner_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setAdviser_id(String adviser_id) {
        this.adviser_id = adviser_id;
    }
}
