package com.valmelor.matrimony.core.explore.home_fragments.notification_fragment;

import java.io.Serializable;

/**
 * Serializable option entry. mobile_number and mobile_ccode have setters but no getters.
 * optionId, from_candidate_name, from_candidate_rid and is_adviser have neither, so outside this
 * package they can only be read through serialization.
 */
public class NotificationOptionObj implements Serializable {
    /**
     * All sixteen fields are package-private Strings with no defaults, so each reads as null until
     * a setter or same-package code assigns it.
     */
    String optionId, optionName, sub_type, from_candidate_name, from_candidate_rid, user_id, mobile_number, mobile_ccode, candidate_rid, user_rid, chatFromId, is_adviser, candidate_id, relation, toCandidateId, toCandidateRid;

    public String getChatFromId() {
        return chatFromId;
    }

    public String getOptionName() {
        return optionName;
    }

    public void setChatFromId(String chatFromId) {
        this.chatFromId = chatFromId;
    }

    public void setMobileCcode(String mobileCcode) {
        this.mobile_ccode = mobileCcode;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobile_number = mobileNumber;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    /**
     * Java serialization uses the stored field names. These are snake_case for sub_type, user_id,
     * user_rid, candidate_id, candidate_rid, mobile_number and mobile_ccode, but camel case for
     * optionName, chatFromId, toCandidateId and toCandidateRid.
     */
    public void setSubType(String subType) {
        this.sub_type = subType;
    }

    public void setUserId(String userId) {
        this.user_id = userId;
    }

    public void setUserRid(String userRid) {
        this.user_rid = userRid;
    }

    /**
     * Candidate identifiers come in two separate pairs, toCandidateId/toCandidateRid and
     * candidate_id/candidate_rid. Setting one pair leaves the other unchanged.
     */
    public void setToCandidateId(String toCandidateId) {
        this.toCandidateId = toCandidateId;
    }

    public void setToCandidateRid(String toCandidateRid) {
        this.toCandidateRid = toCandidateRid;
    }

    public void setCandidateId(String candidateId) {
        this.candidate_id = candidateId;
    }

    public void setCandidateRid(String candidateRid) {
        this.candidate_rid = candidateRid;
    }

    /**
     * These getters return exactly the last value stored by the matching setter, or null if it was
     * never called.
     */
    public String getRelation() {
        return relation;
    }

    public String getSubType() {
        return sub_type;
    }

    public String getUserId() {
        return user_id;
    }

    public String getUserRid() {
        return user_rid;
    }

    public String getToCandidateId() {
        return toCandidateId;
    }

    public String getToCandidateRid() {
        return toCandidateRid;
    }

    public String getCandidateId() {
        return candidate_id;
    }

    public String getCandidateRid() {
        return candidate_rid;
    }
}
