/*
 * Holds one candidate role as a DBFlow BaseModel that is also Serializable: ids, name, relations,
 * status, gender, plan, photo URL and several flags. RoleAdapter reads the id, name, photo URL and
 * selection flag to draw a row. type defaults to "default", and the selection and request-sent
 * flags start false.
 */
package com.valmelor.matrimony.core.explore;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

public class RoleObj extends BaseModel implements Serializable {
    String candidate_id;
    String candidate_name;
    String candidate_owner_id;
    String candidate_relation;
    String candidate_rid;
    String candidate_status;
    String found_mymatch_status;
    String gender;
    String adviser_relation;
    String imagePath;
    String ownderUserId;
    String plan_id;
    String tiny_photo_rounded;
    String tmp_candidate_id;
    /**
     * setType overwrites this default; no getter for it appears in this class.
     */
    String type = "default";
    boolean is_admin;
    /**
     * is_temp_reg is an int and is returned as is by getIs_temp_reg rather than as a boolean.
     */
    int is_temp_reg;
    /**
     * Changed through setSelected; RoleAdapter colours the name pink when it is true.
     */
    boolean isSelected = false;
    boolean isRequestSent = false;
    boolean is_favourite;

    public String getAdviserRelation() {
        return adviser_relation;
    }

    public void setCandidateStatus(String candidate_status) {
        this.candidate_status = candidate_status;
    }

    public String getCandidateStatus() {
        return candidate_status;
    }


    public boolean isAdmin() {
        return is_admin;
    }

    public boolean isFavourite() {
        return is_favourite;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Returns the same is_admin field as isAdmin, which setAdmin sets.
     */
    public boolean isAdminAccount() {
        return is_admin;
    }

    /**
     * RoleAdapter calls equalsIgnoreCase on this value, so it must be non-null for any role bound
     * there.
     */
    public String getCandidate_id() {
        return candidate_id;
    }

    public String getCandidate_name() {
        return candidate_name;
    }

    public String getCandidate_owner_id() {
        return candidate_owner_id;
    }

    public String getCandidate_rid() {
        return candidate_rid;
    }

    public String getFound_mymatch_status() {
        return found_mymatch_status;
    }

    public String getGender() {
        return gender;
    }

    public int getIs_temp_reg() {
        return is_temp_reg;
    }

    public String getPlan_id() {
        return plan_id;
    }

    /**
     * A null or empty value makes RoleAdapter show its placeholder image instead of loading a URL.
     */
    public String getTiny_photo_rounded() {
        return tiny_photo_rounded;
    }

    public String getTmp_candidate_id() {
        return tmp_candidate_id;
    }

    public void setCandidate_id(String candidate_id) {
        this.candidate_id = candidate_id;
    }

    public void setCandidate_name(String candidate_name) {
        this.candidate_name = candidate_name;
    }

    public void setCandidate_owner_id(String candidate_owner_id) {
        this.candidate_owner_id = candidate_owner_id;
    }

    public void setCandidate_rid(String candidate_rid) {
        this.candidate_rid = candidate_rid;
    }

    public void setFound_mymatch_status(String found_mymatch_status) {
        this.found_mymatch_status = found_mymatch_status;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setPlan_id(String plan_id) {
        this.plan_id = plan_id;
    }

    public void setTiny_photo_rounded(String tiny_photo_rounded) {
        this.tiny_photo_rounded = tiny_photo_rounded;
    }

    public void setTmp_candidate_id(String tmp_candidate_id) {
        this.tmp_candidate_id = tmp_candidate_id;
    }

    public void setAdmin(boolean is_admin) {
        this.is_admin = is_admin;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * candidate_relation is separate from adviser_relation, which has only a getter here.
     */
    public void setCandidateRelation(String candidate_relation) {
        this.candidate_relation = candidate_relation;
    }

    public String getCandidateRelation() {
        return candidate_relation;
    }
}
